// Stand-in for the colour-picker library's picker, on the framework: the app sets and reads its fields, fills
// its palette and shows it; it inflates the picker view into u.
package r.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.mazyre.smielf.ykouehfl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class d_2 {

    public interface ButtonListener {
        void a(int position, int color);
    }

    /** The own OK (a) and cancel (b). */
    public interface ChooseListener extends ButtonListener {
        void b();
    }

    // b palette, f columns, g title, h-k swatch margins (dp), l swatch drawable, o round swatches,
    // t preselected colour, v hides the own buttons w (OK, text n) and x (cancel, text m).
    public ChooseListener a;
    public ArrayList<a> b;
    public e c;
    public TypedArray d;
    public WeakReference<Activity> e;
    public int f;
    public String g;
    public int h, i, j, k, l;
    public String m, n;
    public boolean o;
    public WeakReference<Dialog> q;
    public RecyclerView r;
    public int t;
    public final View u;
    public boolean v;
    public Button w, x;

    public d_2(Activity activity) {
        e = new WeakReference<>(activity);
        u = LayoutInflater.from(activity).inflate(R.layout.color_picker, null);
        r = u.findViewById(R.id.colors);
        w = u.findViewById(R.id.positive);
        x = u.findViewById(R.id.negative);
        n = activity.getString(android.R.string.ok);
        m = activity.getString(android.R.string.cancel);
    }

    public void a(String text, Button button, ButtonListener listener) {
        button.setText(text);
        button.setOnClickListener(view -> listener.a(c.g, selectedColor()));
        ((ViewGroup) u.findViewById(R.id.buttons)).addView(button);
    }

    int selectedColor() {
        return c.g < 0 ? t : c.f.get(c.g).a;
    }
}
