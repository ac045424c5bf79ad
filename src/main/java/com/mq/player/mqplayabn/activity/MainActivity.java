/*
 * Main screen showing activity_main, with a View-taking handler that starts SettingsActivity.
 */
package com.mq.player.mqplayabn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.player.core.common.util.AppConfig;

import com.mazyre.smielf.ykouehfl.R;
import com.mq.player.mqplayabn.activity.settings.SettingsActivity;

import l.b.c.j;

public class MainActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Colour and locale are set before super.onCreate and setContentView, so the inflated
        // views pick up the stored locale.
        AppConfig.applyAppearance(this);
        AppConfig.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void openSettings(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }
}
