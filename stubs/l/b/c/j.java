// Stand-in for androidx AppCompatActivity, on the framework's Activity.
package l.b.c;

import android.app.Activity;
import android.widget.Toolbar;

public class j extends Activity {

    public void J(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a F() {
        return getActionBar() == null ? null : new a(getActionBar());
    }
}
