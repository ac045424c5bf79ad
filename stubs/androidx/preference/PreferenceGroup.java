// Stand-in for androidx.preference.PreferenceGroup.
package androidx.preference;

import android.text.TextUtils;

import java.util.ArrayList;

import l.s.j;

public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    /**
     * Unlike androidx, never matches the group's own key, only its descendants'.
     */
    public Preference K(CharSequence key) {
        for (Preference child : children) {
            Preference found = TextUtils.equals(key, child.m) ? child
                    : child instanceof PreferenceGroup ? ((PreferenceGroup) child).K(key) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void r(j manager) {
        super.r(manager);
        children.forEach(child -> child.r(manager));
    }

    @Override
    public void v() {
        super.v();
        children.forEach(Preference::v);
    }
}
