/*
 * Applies stored user choices to an activity: the window background colour and the locale, both
 * read from the default shared preferences that the settings screen writes. The activities shown
 * call both before super.onCreate. It also holds the source of the interstitial ad unit.
 */
package app.player.core.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

import com.mazyre.smielf.ykouehfl.R;

import java.util.Locale;

import l.s.j;

public class AppConfig {

    public interface AdUnits {
        String getInterstitial();
    }

    public static AdUnits adUnits = () -> "interstitial-unit-placeholder";

    public static void applyAppearance(Activity activity) {
        // With no stored colour the window is white, which is what removing the key restores.
        int color = j.a(activity).getInt(activity.getString(R.string.CURRENT_COLOR_KEY), activity.getColor(R.color.white));
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyLanguage(Context context) {
        String defaultLanguage = context.getString(R.string.default_language);
        String language = j.a(context).getString(context.getString(R.string.language_key), defaultLanguage);
        // The default-language string means follow the device and picks the system's first locale,
        // while a stored tag such as ar gives Arabic.
        Locale locale = language.equals(defaultLanguage)
                ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
