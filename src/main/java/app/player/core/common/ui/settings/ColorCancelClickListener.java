/*
 * Handles a colour-picker button by dismissing the fragment's picker dialog and storing nothing;
 * the OK and Default subclasses change the stored colour first, then call this.
 */
package app.player.core.common.ui.settings;

import com.mq.player.mqplayabn.activity.settings.SettingsFragment;

import r.a.a.d_2;

/** Cancel: closes the picker, stores nothing. */
public class ColorCancelClickListener implements d_2.ButtonListener {
    protected final SettingsFragment fragment;

    public ColorCancelClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, int color) {
        fragment.colorPickerDialog.q.get().dismiss();
    }
}
