/*
 * Binds the settings layout's root view and looks up its toolbar by id once, when constructed, for
 * callers to read.
 */
package app.player.core.common.databinding;

import android.view.View;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.mazyre.smielf.ykouehfl.R;

/** Binding of layout/activity_settings. */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ActivitySettingsBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
