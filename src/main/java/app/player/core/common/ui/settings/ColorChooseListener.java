package app.player.core.common.ui.settings;

import com.mq.player.mqplayabn.activity.settings.SettingsFragment;

import r.a.a.d_2;

/** The picker's own OK and cancel do what the added OK and Cancel do. */
public class ColorChooseListener implements d_2.ChooseListener {
    private final SettingsFragment fragment;

    public ColorChooseListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, int color) {
        new ColorConfirmClickListener(fragment).a(position, color);
    }

    @Override
    public void b() {
        new ColorCancelClickListener(fragment).a(-1, 0);
    }
}
