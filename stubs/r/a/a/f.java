// Stand-in for the colour-picker library's dialog: a Dialog showing a view.
package r.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class f extends Dialog {
    public f(Activity activity, View view) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
