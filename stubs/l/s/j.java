// Stand-in for androidx PreferenceManager.
package l.s;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class j {
    /** Pending editor; no-commit flag; the screen shown. */
    public SharedPreferences.Editor d;
    public boolean e;
    public PreferenceScreen g;
    public final f fragment;

    public j(f fragment) {
        this.fragment = fragment;
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
