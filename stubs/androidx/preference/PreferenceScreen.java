// Stand-in for androidx.preference.PreferenceScreen.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
}
