// Stand-in for androidx PreferenceFragmentCompat, on the framework's Fragment: it lists W's screen in a
// ListView. No field may be named d, j, m or r: SettingsFragment names packages so.
package l.s;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.Preference;

public abstract class f extends Fragment {
    public j W;
    /** Has preferences; view ready. */
    public boolean Y, Z;
    /** Message 1 binds the preferences into the list. */
    public final Handler g0 = new Handler(Looper.getMainLooper(), message -> bind());
    private ListView list;

    public abstract void F0(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        W = new j(this);
        F0(savedInstanceState, getArguments() == null ? null
                : getArguments().getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        // Lists and clicks only the screen's direct children; the library flattens nested groups
        // into rows.
        list.setOnItemClickListener((parent, row, position, id) -> W.g.children.get(position).performClick());
        Z = true;
        if (Y) {
            bind();
        }
        return list;
    }

    private boolean bind() {
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, W.g.children) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).summary);
                return row;
            }
        });
        return true;
    }

    public boolean h(Preference preference) {
        return false;
    }

    public Preference d(CharSequence key) {
        return W.g.K(key);
    }

    public Context q() {
        return getContext();
    }

    public Context r0() {
        return getContext();
    }

    public Activity q0() {
        return getActivity();
    }

    public Resources z() {
        return getResources();
    }

    public String E(int resId) {
        return getString(resId);
    }

    public void E0(Intent intent) {
        startActivity(intent);
    }
}
