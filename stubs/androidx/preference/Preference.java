// Stand-in for androidx.preference.Preference.
package androidx.preference;

import l.s.j;

public class Preference {

    public interface d_2 {
        boolean h(Preference preference);
    }

    /** The key. */
    public String m;
    public CharSequence title, summary;
    public d_2 f_3;
    protected j manager;

    public void H(CharSequence summary) {
        this.summary = summary;
    }

    public void r(j manager) {
        this.manager = manager;
    }

    public void v() {
        manager = null;
    }

    protected void onClick() {
    }

    /**
     * Unlike androidx, no enabled check first and no attached intent launch.
     */
    public void performClick() {
        onClick();
        if (f_3 == null || !f_3.h(this)) {
            manager.fragment.h(this);
        }
    }
}
