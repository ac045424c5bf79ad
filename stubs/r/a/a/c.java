// Stand-in for the colour-picker library's listener of its own cancel button.
package r.a.a;

import android.view.View;

public class c implements View.OnClickListener {
    private final d_2 picker;

    public c(d_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.a.b();
    }
}
