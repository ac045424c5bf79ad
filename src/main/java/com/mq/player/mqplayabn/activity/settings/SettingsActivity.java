/*
 * Hosts the settings screen. It applies the saved appearance and language, inflates the settings
 * layout through data binding, mirrors the window for right-to-left locales and installs the
 * toolbar. Back presses and the toolbar's home item both go through finish, which launches
 * MainActivity before this activity closes.
 */
package com.mq.player.mqplayabn.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.core.common.databinding.ActivitySettingsBinding;
import app.player.core.common.util.AppConfig;

import com.mazyre.smielf.ykouehfl.R;
import com.mq.player.mqplayabn.activity.MainActivity;

import java.util.Locale;

import l.b.c.j;

public class SettingsActivity extends j {

    public ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /********set apperance and config lang*********/
        AppConfig.applyAppearance(this);
        AppConfig.applyLanguage(this);

        super.onCreate(savedInstanceState);
        binding = (ActivitySettingsBinding) ViewDataBinding.f(getLayoutInflater(), R.layout.activity_settings, null, false, null);
        setContentView(binding.c);


        Locale currentLocale = Locale.getDefault();
        // Mirror the layout for right-to-left locales
        if (TextUtils.getLayoutDirectionFromLocale(currentLocale) != View.LAYOUT_DIRECTION_LTR) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        J(binding.toolbar);
        if (F() != null) {
            F().o(true);
            F().r(false);
        }
    }

    @Override
    public void finish() {
        // Leaving through back or home always ends here, so MainActivity is started each time this
        // screen closes.
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
