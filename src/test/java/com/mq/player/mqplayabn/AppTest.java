/*
 * Robolectric tests that drive the app through its screens. JUnit makes a new instance per test,
 * so each test gets its own SettingsActivity, built and set up in a field initialiser, and the
 * shared preferences it reads. Tests click preference rows by key, then check the intents started,
 * the dialogs shown, the values stored and the window's colour, locale and layout direction. Work
 * that clicks post to the main looper is run by idling it before any assertion.
 */
package com.mq.player.mqplayabn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.preference.Preference;

import app.player.core.common.util.AppConfig;

import com.mazyre.smielf.ykouehfl.R;
import com.mq.player.mqplayabn.activity.MainActivity;
import com.mq.player.mqplayabn.activity.removeAdsActivity;
import com.mq.player.mqplayabn.activity.settings.SettingsActivity;
import com.mq.player.mqplayabn.activity.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Runs on Robolectric's simulated Android, so activities, dialogs and toasts work without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() drives the activity through create, start, post-create, resume and visible before
     * any test body runs.
     */
    private final ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
    /**
     * This is the same store the app reads and writes, so values stored by clicks show here and
     * values seeded here reach the app.
     */
    private final SharedPreferences preferences = l.s.j.a(settings.get());

    private ListView list() {
        // Looked up fresh on each call, because recreation swaps the activity behind
        // settings.get() and with it the list.
        return settings.get().findViewById(R.id.settings_fragment);
    }

    /** Clicks the settings row of the preference with this key. */
    private void click(int key) {
        // Compares each row's preference key with the string resource and clicks every match; a
        // key with no row clicks nothing, so the caller's later assertions fail instead.
        for (int position = 0; position < list().getCount(); position++) {
            if (settings.get().getString(key).equals(((Preference) list().getItemAtPosition(position)).m)) {
                list().performItemClick(null, position, position);
            }
        }
        // Runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started(Activity activity) {
        // Removes and returns the next recorded start, so each call consumes one intent; null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Walks the view tree depth first and prints the text of each TextView, buttons included, into
     * the test output.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            print(((ViewGroup) view).getChildAt(child));
        }
    }

    /** The start (README): the manifest's launcher, its texts printed and drawn to target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherStartsAndItsButtonOpensSettings() throws Exception {
        // The launcher is resolved from the manifest's launch intent rather than by naming
        // MainActivity, so the test follows what the manifest declares.
        Intent launch = settings.get().getPackageManager().getLaunchIntentForPackage(settings.get().getPackageName());
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        View screen = main.getWindow().getDecorView();
        print(screen);
        // createBitmap rejects a zero width or height, so this relies on setup() having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
        // The shadow records the started intent without running the new activity.
        main.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void settingsListsTheEntriesUnderAToolbarWithBackArrowAndNoTitle() {
        // Masking both flags makes this pass only when home-as-up is on and the title is off;
        // other display options do not matter.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP,
                settings.get().getActionBar().getDisplayOptions() & (ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE));
        assertEquals(10, list().getCount());
        for (int position = 0; position < 10; position++) {
            // A null convertView makes the adapter inflate a fresh simple_list_item_2 row, a
            // TwoLineListItem, so every row is checked without scrolling.
            TwoLineListItem row = (TwoLineListItem) list().getAdapter().getView(position, null, list());
            assertTrue(row.getText1().length() > 0 && row.getText2().length() > 0);
        }
        // With nothing stored, row 0's summary reads Auto; the Arabic test sees the same row read
        // ar.
        assertEquals("Auto", ((Preference) list().getItemAtPosition(0)).summary);
    }

    @Test
    public void backAndToolbarArrowStartMain() {
        // Back is pressed on the shared activity and the toolbar's first child is clicked on a
        // second one; each must finish and start MainActivity.
        settings.get().onBackPressed();
        SettingsActivity second = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ViewGroup) second.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        for (Activity activity : new Activity[] {settings.get(), second}) {
            assertTrue(activity.isFinishing());
            assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        }
    }

    @Test
    public void linkFeedbackShareAndRemoveAdsEntriesStartTheirIntents() {
        // keys and urls run in parallel: clicking keys[i] must start ACTION_VIEW on urls[i].
        int[] keys = {R.string.privacyPolicyKey, R.string.termsOfUseKey, R.string.MoreApps, R.string.rate_key};
        String[] urls = {"https://media-app.example/PrivacyPolicy.html", "https://media-app.example/TermsOfUse.html",
                "https://media-app.example", "http://play.google.com/store/apps/details?id=com.mazyre.smielf.ykouehfl"};
        for (int entry = 0; entry < keys.length; entry++) {
            click(keys[entry]);
            Intent view = started(settings.get());
            // Action and data are joined into one string so a failure reports both.
            assertEquals(Intent.ACTION_VIEW + " " + urls[entry], view.getAction() + " " + view.getDataString());
        }
        click(R.string.feedback);
        Intent mail = started(settings.get());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@media-app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(R.string.share_key);
        // Share goes through a chooser, whose EXTRA_INTENT holds the share intent with the store
        // link's id query at the end of its text.
        Intent chooser = started(settings.get());
        assertEquals("share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.mazyre.smielf.ykouehfl"));
        click(R.string.RemoveAdKey);
        // The recorded remove-ads intent is replayed into a new removeAdsActivity to check its
        // title.
        Activity removeAds = Robolectric.buildActivity(removeAdsActivity.class, started(settings.get())).setup().get();
        assertEquals("Remove ads", ((TextView) ((ViewGroup) removeAds.findViewById(android.R.id.content)).getChildAt(0)).getText());
    }

    @Test
    public void feedbackWithoutMailAppToastsError() {
        // With checkActivities on, startActivity throws when nothing resolves the intent; feedback
        // must then toast Error and record no start.
        shadowOf(settings.get().getApplication()).checkActivities(true);
        click(R.string.feedback);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(started(settings.get()));
    }

    @Test
    public void soundDialogStoresTheLevelOnOkOnlyAndRecreates() {
        click(R.string.soundKey);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The close view must dismiss the dialog on its own.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Negative first, then positive: both must recreate the activity, but only OK stores. The
        // bar reads 7 again on the second pass because the negative pass stored nothing, so the
        // final 3 comes from OK.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            Activity before = settings.get();
            click(R.string.soundKey);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            SeekBar seekBar = dialog.findViewById(R.id.seek_bar);
            // 7 is the level shown with nothing stored, and the same 7 is the fallback in the
            // final getInt.
            assertEquals(7, seekBar.getProgress());
            seekBar.setProgress(3);
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, settings.get());
        }
        assertEquals(3, preferences.getInt(settings.get().getString(R.string.soundKey), 7));
    }

    @Test
    public void choosingArabicStoresItAndMirrorsSettingsInArabic() {
        click(R.string.language_key);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("ar", preferences.getString(settings.get().getString(R.string.language_key), null));
        // Checked after recreation: the stored choice must become the default locale, a
        // right-to-left window and row 0's summary.
        settings.recreate();
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.get().getWindow().getDecorView().getLayoutDirection());
        assertEquals("ar", ((Preference) list().getItemAtPosition(0)).summary);
    }

    /** Taps a swatch (none when -1), then an added button: 0 OK, 1 Cancel, 2 Default. */
    private Dialog pick(int swatch, int button) {
        click(R.string.ApperanceKey);
        Dialog picker = ShadowDialog.getLatestDialog();
        if (swatch >= 0) {
            ((GridView) picker.findViewById(R.id.colors)).getChildAt(swatch).performClick();
        }
        ((ViewGroup) picker.findViewById(R.id.buttons)).getChildAt(2 + button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every added button, Cancel included, must close the picker.
        assertFalse(picker.isShowing());
        return picker;
    }

    private int windowColor() {
        // Expects the decor view's background to be a ColorDrawable, as applyAppearance sets it;
        // any other drawable throws ClassCastException here.
        return ((ColorDrawable) settings.get().getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void pickedColourIsStoredAndPaintsTheWindow() {
        // After swatch 3 and OK, the grid must have five columns and swatch 0 must have flag b
        // clear; swatch 3's colour must be both stored and the window's background.
        GridView swatches = pick(3, 0).findViewById(R.id.colors);
        assertEquals(5, swatches.getNumColumns());
        assertFalse(((r.a.a.a) swatches.getItemAtPosition(0)).b);
        int color = ((r.a.a.a) swatches.getItemAtPosition(3)).a;
        assertEquals(color, preferences.getInt(settings.get().getString(R.string.CURRENT_COLOR_KEY), 0));
        assertEquals(color, windowColor());
    }

    private SettingsFragment fragment() {
        return (SettingsFragment) settings.get().getFragmentManager().findFragmentById(R.id.settings_fragment);
    }

    @Test
    public void cancelKeepsAndDefaultRemovesTheStoredColour() {
        String key = settings.get().getString(R.string.CURRENT_COLOR_KEY);
        // Seeds a stored colour so the test can show that Cancel keeps it and Default removes it.
        preferences.edit().putInt(key, 0xFFFFCDD2).apply();
        // Taken before any pick, so it stays the instance whose picker is compared after Default
        // recreates the activity.
        SettingsFragment fragment = fragment();
        // Cancel with no swatch tapped must leave swatch 2 with flag b set.
        assertTrue(((r.a.a.a) ((GridView) pick(-1, 1).findViewById(R.id.colors)).getItemAtPosition(2)).b);
        r.a.a.d_2 first = fragment.colorPickerDialog;
        assertEquals(0xFFFFCDD2, preferences.getInt(key, 0));
        // Default after tapping swatch 3 must keep the same picker object, remove the key and turn
        // the window white.
        pick(3, 2);
        assertSame(first, fragment.colorPickerDialog);
        assertFalse(preferences.contains(key));
        assertEquals(Color.WHITE, windowColor());
    }

    @Test
    public void interstitialLandsInTheFragment() {
        // The fragment's loaded ad must carry the unit id that AppConfig.adUnits returns.
        assertEquals(AppConfig.adUnits.getInterstitial(), fragment().interstitialAd.unitId);
    }
}
