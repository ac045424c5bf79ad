/*
 * Receives the ad SDK's loaded interstitial and stores it on the settings fragment's
 * interstitialAd field, replacing any earlier one.
 */
package app.player.core.common.ui.settings;

import com.mq.player.mqplayabn.activity.settings.SettingsFragment;

/** Puts the loaded interstitial into the fragment. */
public class InterstitialLoadCallback extends d.e.b.d.a.y.b {
    private final SettingsFragment fragment;

    public InterstitialLoadCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.e.b.d.a.y.a ad) {
        fragment.interstitialAd = ad;
    }
}
