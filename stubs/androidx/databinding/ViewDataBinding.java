// Stand-in for androidx data binding's ViewDataBinding: a layout's root tag names its binding class, made
// from the root view.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View c;

    protected ViewDataBinding(View root) {
        c = root;
    }

    public static ViewDataBinding f(LayoutInflater inflater, int layout, ViewGroup parent, boolean attach, Object component) {
        View root = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(root);
        }
        try {
            return (ViewDataBinding) Class.forName((String) root.getTag()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
