// Stand-in for androidx's ActionBar, on the framework's ActionBar.
package l.b.c;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Home as up. */
    public void o(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows the title. */
    public void r(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }
}
