// Stand-in for the colour-picker library's palette entry.
package r.a.a;

public class a {
    /** The colour. */
    public int a;
    public boolean b;

    public a(int color, boolean selected) {
        a = color;
        b = selected;
    }
}
