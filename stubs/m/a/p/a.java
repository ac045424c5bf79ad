// Stand-in for the colour-picker library's unit helper.
package m.a.p;

import android.content.Context;

public class a {
    public static int h(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
