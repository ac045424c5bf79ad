package app.player.core.common.ui.settings;

import com.mazyre.smielf.ykouehfl.R;
import com.mq.player.mqplayabn.activity.settings.SettingsFragment;

import l.s.j;

/** OK: stores the selected colour, closes the picker and recreates the activity. */
public class ColorConfirmClickListener extends ColorCancelClickListener {

    public ColorConfirmClickListener(SettingsFragment fragment) {
        super(fragment);
    }

    @Override
    public void a(int position, int color) {
        j.a(fragment.r0()).edit().putInt(fragment.E(R.string.CURRENT_COLOR_KEY), color).apply();
        super.a(position, color);
        fragment.q0().recreate();
    }
}
