// Stand-in for androidx RecyclerView, on the framework's GridView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public abstract static class Adapter extends BaseAdapter {
        public final void d(int position) {
            notifyDataSetChanged();
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps only the column count; RecyclerView delegates all layout to it.
     */
    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }
}
