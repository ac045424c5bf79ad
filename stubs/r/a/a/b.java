// Stand-in for the colour-picker library's listener of its own OK button.
package r.a.a;

import android.view.View;

public class b implements View.OnClickListener {
    private final d_2 picker;

    public b(d_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.a.a(picker.c.g, picker.selectedColor());
    }
}
