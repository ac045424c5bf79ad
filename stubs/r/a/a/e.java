// Stand-in for the colour-picker library's swatch adapter: a tap on a swatch selects it alone.
package r.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class e extends RecyclerView.Adapter {
    // f entries, g selected position, n-q margins (px), t swatch drawable (a shape).
    public final ArrayList<a> f;
    public int g = -1;
    public int n, o, p, q;
    public int t;

    public e(ArrayList<a> f) {
        this.f = f;
    }

    @Override
    public int getCount() {
        return f.size();
    }

    @Override
    public Object getItem(int position) {
        return f.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds a new swatch view on every call, the way a ListView adapter does, whereas a real
     * RecyclerView.Adapter creates and binds view holders.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        a entry = f.get(position);
        GradientDrawable shape = (GradientDrawable) context.getDrawable(t).mutate();
        shape.setColor(entry.a);
        shape.setStroke(m.a.p.a.h(entry.b ? 4 : 1, context), entry.b ? Color.BLACK : Color.LTGRAY);
        View swatch = new View(context);
        swatch.setLayoutParams(new AbsListView.LayoutParams(m.a.p.a.h(48, context), m.a.p.a.h(48, context)));
        swatch.setBackground(new InsetDrawable(shape, n, o, p, q));
        swatch.setOnClickListener(view -> {
            f.forEach(other -> other.b = false);
            entry.b = true;
            g = position;
            d(position);
        });
        return swatch;
    }
}
