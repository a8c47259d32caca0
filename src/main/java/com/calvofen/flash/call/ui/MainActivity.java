/*
 * Activity that wraps its base context through LocaleHelper before attaching, then on creation
 * inflates activity_main and passes itself to AppUtils2.
 */
package com.calvofen.flash.call.ui;

import android.content.Context;
import android.os.Bundle;

import com.calvofen.flash.call.R;

import app.core.AppUtils2;
import app.core.LocaleHelper;

public final class MainActivity extends Hilt_MainActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(LocaleHelper.wrapContext(newBase));
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Runs after setContentView, so the inflated layout already exists when AppUtils2 receives
        // the activity.
        AppUtils2.onUtilsForSystemBars(this);
    }
}
