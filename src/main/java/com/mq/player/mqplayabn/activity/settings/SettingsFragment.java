/*
 * Builds the settings preference screen and reacts to taps on its entries. F0 inflates the screen
 * from the settings XML and swaps it into the preference manager. It then starts an interstitial
 * load when ad units are configured and shows the stored language on the language entry. h
 * dispatches on the tapped preference's key: it opens web pages, a mail composer, the store
 * listing, the remove-ads screen or a share chooser, or it shows a sound level dialog or a color
 * picker. The picker is built once, kept in colorPickerDialog and rewired on each show, and
 * createColorButton makes its buttons.
 */
package com.mq.player.mqplayabn.activity.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.GridLayoutManager;

import app.player.core.common.ui.settings.ColorCancelClickListener;
import app.player.core.common.ui.settings.ColorChooseListener;
import app.player.core.common.ui.settings.ColorConfirmClickListener;
import app.player.core.common.ui.settings.ColorResetClickListener;
import app.player.core.common.ui.settings.InterstitialLoadCallback;
import app.player.core.common.util.AppConfig;

import com.google.android.gms.ads.AdRequest;
import com.mazyre.smielf.ykouehfl.R;
import com.mq.player.mqplayabn.activity.removeAdsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import l.s.f;
import l.s.i;
import l.s.j;

/**
 * h below handles preference taps by key, and the language preference gets this fragment in its
 * f_3 field.
 */
public class SettingsFragment extends f implements Preference.d_2 {
    /**
     * Holds the sound dialog last created in h; the close icon and the Cancel button both dismiss
     * it through this field.
     */
    public AlertDialog alertDialog;
    public static final int TITLE_PADDING_DP = 0;
    public d.e.b.d.a.y.a interstitialAd = null;
    /**
     * Built on the first appearance tap and reused afterwards; on later taps only its content view
     * is detached and rewired.
     */
    public r.a.a.d_2 colorPickerDialog;

    @Override
    public void F0(Bundle savedInstanceState, String rootKey) {
        // Throws when W is still null, which the message ties to running before super.onCreate.
        j manager = W;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = q();
        // e stays true only while the XML is inflated and attached to the manager, and is cleared
        // after the editor is flushed.
        manager.e = true;
        i inflater = new i(context, manager);
        XmlResourceParser parser = context.getResources().getXml(R.xml.settings_screen);
        Preference inflated;
        try {
            // The parser is closed in finally, so it is released even if inflation throws.
            inflated = inflater.c(parser, null);
        } finally {
            parser.close();
        }
        PreferenceScreen screen = (PreferenceScreen) inflated;
        Preference root = screen;
        root.r(manager);
        // Pending edits held in d are written with apply(), which updates memory at once and
        // persists in the background.
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        boolean screenChanged = false;
        manager.e = false;
        // With a rootKey, the matching nested screen becomes the root; a result that is null or
        // not a PreferenceScreen fails the instanceof check and throws.
        if (rootKey != null) {
            root = screen.K(rootKey);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey
                        + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen newScreen = (PreferenceScreen) root;
        PreferenceGroup oldScreen = manager.g;
        // The old screen gets v() only when a different screen replaces it; passing the same
        // screen again leaves screenChanged false.
        if (newScreen != oldScreen) {
            if (oldScreen != null) {
                oldScreen.v();
            }
            manager.g = newScreen;
            screenChanged = true;
        }
        if (screenChanged && newScreen != null) {
            Y = true;
            // Message 1 is posted only when Z is set and none is already queued, so repeated calls
            // add at most one pending message.
            if (Z && !g0.hasMessages(1)) {
                g0.obtainMessage(1).sendToTarget();
            }
        }

        // The interstitial is requested only when ad units are configured, and the result goes to
        // an InterstitialLoadCallback built with this fragment.
        if (AppConfig.adUnits != null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            final AdRequest adRequest = new AdRequest(builder);
            d.e.b.d.a.y.a.b(r0(), AppConfig.adUnits.getInterstitial(), adRequest,
                    new InterstitialLoadCallback(this));
        }
        SharedPreferences preferences = j.a(r0());
        Preference languagePreference = d(E(R.string.language_key));
        if (languagePreference != null) {

            // Example: with nothing stored, getString returns the default language, which equals
            // the default, so the auto string is shown instead.
            String language = preferences.getString(E(R.string.language_key), E(R.string.default_language));
            if (language.equals(E(R.string.default_language)))
                language = E(R.string.auto);

            languagePreference.H(language);
            languagePreference.f_3 = this;
        }


    }

    @Override
    public boolean h(Preference preference) {

        // Keys are checked in this order; the first match handles the tap and returns true, and
        // unmatched keys fall through to super.h at the end.
        if (preference.m.equals(E(R.string.privacyPolicyKey))) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://media-app.example/PrivacyPolicy.html"));
            E0(browserIntent);
            return true;
        } else if (preference.m.equals(E(R.string.termsOfUseKey))) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://media-app.example/TermsOfUse.html"));
            E0(browserIntent);
            return true;
        } else if (preference.m.equals(E(R.string.feedback))) {
            String recipient = "support@media-app.example";
            String subject = "My feedback for (Media App app)";
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // Only a missing mail app is caught, which shows a long Error toast; the tap still
            // counts as handled.
            try {
                E0(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(r0(), "Error", Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (preference.m.equals(E(R.string.MoreApps))) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://media-app.example"));
            E0(browserIntent);
            return true;
        } else if (preference.m.equals(E(R.string.rate_key))) {
            // The store listing address is built from this app's package name, so it follows the
            // installed package id.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + q0().getPackageName()));

            E0(browserIntent);
            return true;
        } else if (preference.m.equals(E(R.string.RemoveAdKey))) {
            Intent intent = new Intent(r0(), removeAdsActivity.class);
            E0(intent);
            return true;
        } else if (preference.m.equals(E(R.string.soundKey))) {
            // Language is applied again before the dialog layout is inflated, as SettingsActivity
            // does before its own layout.
            AppConfig.applyLanguage(r0());

            final View dialogLayout = LayoutInflater.from(r0()).inflate(R.layout.edit_sound_dialog, null);
            SeekBar seekBar = dialogLayout.findViewById(R.id.seek_bar);
            // The seek bar starts at the stored level, or at 7 when none has been saved yet.
            int soundLevel = j.a(r0())
                    .getInt(E(R.string.soundKey), 7);
            seekBar.setProgress(soundLevel);

            // Close button of the sound dialog
            ImageView closeSound = dialogLayout.findViewById(R.id.close);
            closeSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (alertDialog != null)
                        alertDialog.dismiss();
                }
            });

            //normal android Dialog Class
            AlertDialog.Builder builder = new AlertDialog.Builder(q0())
                    .setView(dialogLayout)
                    .setPositiveButton(E(R.string.ok),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // OK saves the seek bar's progress under the sound key with
                                    // apply(), then recreates the host activity if the fragment is
                                    // still attached. Cancel also recreates it, but saves nothing.
                                    int seekVol = seekBar.getProgress();
                                    // Save the chosen level
                                    SharedPreferences preferences =
                                            j.a(r0());


                                    preferences
                                            .edit().putInt(E(R.string.soundKey),
                                            seekVol).apply();
                                    if (getActivity() != null)
                                        getActivity().recreate();
                                }
                            })
                    .setNegativeButton(E(R.string.cancel),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    alertDialog.dismiss();
                                    if (getActivity() != null)
                                        getActivity().recreate();
                                }
                            })
            ;


            // The dialog is stored in alertDialog before it is shown, so the close icon and Cancel
            // can dismiss it.
            alertDialog = builder.create();
            alertDialog.show();

            return true;
        } else if (preference.m.equals(E(R.string.ApperanceKey))) {

            // The setup below runs once; later taps go straight to reattaching the existing
            // picker.
            if (colorPickerDialog == null) {
                colorPickerDialog = new r.a.a.d_2(q0());
                colorPickerDialog.a = new ColorChooseListener(this);

                colorPickerDialog.o = true;
                // f later becomes the column count of the color grid, so with 5 a palette of 20
                // colors lays out as 4 rows.
                colorPickerDialog.f = 5;

                // The stored color, or the white resource when none is saved, goes into t so that
                // color can be marked selected on show.
                int currentColor = j.a(r0())
                        .getInt(E(R.string.CURRENT_COLOR_KEY), z().getColor(R.color.white));


                colorPickerDialog.t = currentColor;
                // Three buttons are added with blue, black and red text from createColorButton,
                // each paired with a listener that receives this fragment.
                colorPickerDialog.a(E(R.string.ok), createColorButton(Color.BLUE), new ColorConfirmClickListener(this));

                colorPickerDialog.a(E(R.string.cancel), createColorButton(Color.BLACK), new ColorCancelClickListener(this));

                colorPickerDialog.a(E(R.string.default_btn), createColorButton(Color.RED), new ColorResetClickListener(this));

                // Setting v here makes the show code below hide w and x.
                colorPickerDialog.v = true;
                colorPickerDialog.g = E(R.string.colorPicker);

                // Load the picker's palette from resources
                if (colorPickerDialog.e != null) {
                    Context paletteContext = colorPickerDialog.e.get();
                    if (paletteContext != null) {
                        colorPickerDialog.d = paletteContext.getResources().obtainTypedArray(R.array.PickerColorsDialog);
                        colorPickerDialog.b = new ArrayList<>();

                        for (int i = 0; i < colorPickerDialog.d.length(); i++) {
                            colorPickerDialog.b.add(
                                    new r.a.a.a(colorPickerDialog.d.getColor(i, 0), false)
                            );
                        }
                    }
                }

            }

            // The same content view u goes into a fresh dialog on every tap, and an Android view
            // can have only one parent, so it is first detached from the previous one.
            if (colorPickerDialog.u.getParent() != null) {
                ((ViewGroup) colorPickerDialog.u
                        .getParent()).removeView(colorPickerDialog.u);
            }

            r.a.a.d_2 pickerDialog = colorPickerDialog;
            if (pickerDialog.e != null) {
                Activity ctx = pickerDialog.e.get();
                if (ctx != null) {
                    // If the palette is empty or was never read, it is filled from the
                    // default_colors array instead.
                    if (pickerDialog.b == null || pickerDialog.b.isEmpty()) {
                        if (pickerDialog.e != null) {
                            Context paletteContext = pickerDialog.e.get();
                            if (paletteContext != null) {
                                pickerDialog.d = paletteContext.getResources().obtainTypedArray(R.array.default_colors);
                                pickerDialog.b = new ArrayList<>();

                                for (int i = 0; i < pickerDialog.d.length(); i++) {
                                    pickerDialog.b.add(
                                            new r.a.a.a(pickerDialog.d.getColor(i, 0), false)
                                    );
                                }
                            }
                        }
                    }

                    AppCompatTextView titleTextView = pickerDialog.u.findViewById(R.id.title);
                    // The title is set and padded only when g is non-null; g is assigned at
                    // creation, so this runs for this picker.
                    if (pickerDialog.g != null) {
                        titleTextView.setText(pickerDialog.g);
                        titleTextView.setPadding(m.a.p.a.h(TITLE_PADDING_DP, ctx), m.a.p.a.h(TITLE_PADDING_DP, ctx),
                                m.a.p.a.h(TITLE_PADDING_DP, ctx), m.a.p.a.h(TITLE_PADDING_DP, ctx));
                    }

                    // A new dialog is created on every show but held only weakly. If it has
                    // already been collected when it is shown, nothing is shown.
                    pickerDialog.q = new WeakReference<>(
                            new r.a.a.f(ctx, pickerDialog.u)
                    );

                    // The grid uses f columns, which is 5 from creation, and a new adapter is
                    // built from list b on every show.
                    GridLayoutManager layoutManager = new GridLayoutManager(ctx, pickerDialog.f);
                    pickerDialog.r.setLayoutManager(layoutManager);
                    pickerDialog.c = new r.a.a.e(pickerDialog.b);
                    pickerDialog.r.setAdapter(pickerDialog.c);
                    // Item spacing is copied into the adapter only when at least one of h, i, j
                    // and k is nonzero; otherwise the adapter keeps its own values.
                    if (pickerDialog.k != 0
                            || pickerDialog.h != 0
                            || pickerDialog.i != 0
                            || pickerDialog.j != 0) {

                        r.a.a.e adapter = pickerDialog.c;
                        adapter.n = m.a.p.a.h(pickerDialog.h, ctx);
                        adapter.p = m.a.p.a.h(pickerDialog.j, ctx);
                        adapter.o = m.a.p.a.h(pickerDialog.i, ctx);
                        adapter.q = m.a.p.a.h(pickerDialog.k, ctx);
                    }

                    // o is set true at creation, so l becomes round_button here and the next check
                    // passes, giving the adapter that drawable.
                    if (pickerDialog.o) {
                        pickerDialog.l = R.drawable.round_button;
                    }

                    if (pickerDialog.l != 0) {
                        pickerDialog.c.t = pickerDialog.l;
                    }

                    // Each palette entry whose color equals t is flagged, its index is stored in
                    // g, and d is called with that index. If the stored color appears more than
                    // once, every copy is flagged and the last index is kept. With t at 0, nothing
                    // is marked.
                    if (pickerDialog.t != 0) {
                        // Mark the stored color as selected
                        r.a.a.e adapter = pickerDialog.c;
                        for (int i = 0; i < adapter.f.size(); i++) {
                            r.a.a.a colorItem = adapter.f.get(i);
                            if (colorItem.a == pickerDialog.t) {
                                colorItem.b = true;
                                adapter.g = i;
                                adapter.d(i);
                            }
                        }
                    }

                    // w and x are hidden because v is set at creation, yet they still receive text
                    // and click listeners below.
                    if (pickerDialog.v) {
                        pickerDialog.w.setVisibility(View.GONE);
                        pickerDialog.x.setVisibility(View.GONE);
                    }

                    pickerDialog.w.setText(pickerDialog.n);
                    pickerDialog.x.setText(pickerDialog.m);
                    pickerDialog.w.setOnClickListener(new r.a.a.b(pickerDialog));
                    pickerDialog.x.setOnClickListener(new r.a.a.c(pickerDialog));


                    // The dialog is shown only if the weak reference still holds it and the
                    // activity is not finishing. The size is set after show, copying the current
                    // attributes so that only width and height change to wrap content.
                    if (pickerDialog.q != null) {
                        Dialog dialog = pickerDialog.q.get();
                        if (dialog != null && !ctx.isFinishing()) {
                            dialog.show();
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(dialog.getWindow().getAttributes());
                            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            dialog.getWindow().setAttributes(params);
                        }
                    }


                }
            }


            return true;
        } else if (preference.m.equals(E(R.string.share_key))) {

            // The chooser is started from the context directly rather than through E0. The message
            // is the download string, a blank line, then the store link for this package.
            Context ctx = r0();
            //** *** ***Share link or message ***** */
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareMessage = ctx.getString(R.string.download)
                    + "\n\nhttps://play.google.com/store/apps/details?id="
                    + ctx.getPackageName();

            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    ctx.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    shareMessage);
            ctx.startActivity(Intent.createChooser(
                    shareIntent, "share with"));

            return true;
        }


        return super.h(preference);
    }

    /**
     * Makes a wrap-content button with the given text color and the theme's
     * selectableItemBackground as its background, resolved through references; the picker uses it
     * for its three buttons.
     */
    public final Button createColorButton(int color) {
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button button = new Button(r0());
        button.setLayoutParams(buttonParams);

        TypedValue outValue = new TypedValue();
        r0().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        button.setBackgroundResource(outValue.resourceId);
        button.setTextColor(color);

        return button;
    }


}
