package app.player.core.common.ui.settings;

import com.mazyre.smielf.ykouehfl.R;
import com.mq.player.mqplayabn.activity.settings.SettingsFragment;

import l.s.j;

/** Default: removes the stored colour, closes the picker and recreates the activity. */
public class ColorResetClickListener extends ColorCancelClickListener {

    public ColorResetClickListener(SettingsFragment fragment) {
        super(fragment);
    }

    @Override
    public void a(int position, int color) {
        j.a(fragment.r0()).edit().remove(fragment.E(R.string.CURRENT_COLOR_KEY)).apply();
        super.a(position, color);
        fragment.q0().recreate();
    }
}
