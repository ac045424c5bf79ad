// Stand-in for androidx PreferenceInflater: a tag names a class in androidx.preference.
package l.s;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public class i {
    // Ascending ids.
    private static final int[] ATTRS = {android.R.attr.entries, android.R.attr.title, android.R.attr.key,
            android.R.attr.summary, android.R.attr.entryValues};
    private final Context context;

    public i(Context context, j manager) {
        this.context = context;
    }

    public Preference c(XmlPullParser parser, PreferenceGroup root) {
        ArrayDeque<Preference> open = new ArrayDeque<>();
        Preference top = root;
        if (root != null) {
            open.push(root);
        }
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    // Every tag is prefixed with androidx.preference, so a fully qualified class
                    // tag fails; the library's inflater accepts those.
                    Preference preference = (Preference) Class.forName("androidx.preference." + parser.getName())
                            .getConstructor().newInstance();
                    // Only these five attributes are read, so others such as a default value are
                    // dropped.
                    TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ATTRS);
                    preference.title = attributes.getText(1);
                    preference.m = attributes.getString(2);
                    preference.summary = attributes.getText(3);
                    if (preference instanceof ListPreference) {
                        ((ListPreference) preference).entries = attributes.getTextArray(0);
                        ((ListPreference) preference).entryValues = attributes.getTextArray(4);
                    }
                    attributes.recycle();
                    if (open.isEmpty()) {
                        top = preference;
                    } else {
                        ((PreferenceGroup) open.peek()).children.add(preference);
                    }
                    open.push(preference);
                }
            }
        } catch (Exception e) {
            throw new InflateException(e);
        }
        return top;
    }
}
