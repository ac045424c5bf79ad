/*
 * Shows the remove-ads title as its whole content view, after applying the stored colour and
 * locale as MainActivity does.
 */
package com.mq.player.mqplayabn.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.player.core.common.util.AppConfig;

import com.mazyre.smielf.ykouehfl.R;

import l.b.c.j;

/** The remove-ads screen: its title; no purchase flow. */
public class removeAdsActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppConfig.applyAppearance(this);
        AppConfig.applyLanguage(this);
        super.onCreate(savedInstanceState);
        // Built in code rather than from a layout; the test finds it as the content frame's only
        // child.
        TextView title = new TextView(this);
        title.setText(R.string.remove_ads);
        setContentView(title);
    }
}
