// Stand-in for androidx.preference.ListPreference: a single-choice dialog of the entries stores the chosen
// value under the key.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import l.s.j;

public class ListPreference extends Preference {
    public CharSequence[] entries, entryValues;

    @Override
    protected void onClick() {
        Context context = manager.fragment.getActivity();
        SharedPreferences preferences = j.a(context);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(entries, Arrays.asList(entryValues).indexOf(preferences.getString(m, null)),
                        (dialog, which) -> {
                            // Stores the pick directly, skipping the change-listener check the
                            // androidx list dialog makes first.
                            preferences.edit().putString(m, entryValues[which].toString()).apply();
                            dialog.dismiss();
                        })
                .show();
    }
}
