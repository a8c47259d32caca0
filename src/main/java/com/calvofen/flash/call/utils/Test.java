/*
 * Reads system memory figures through ActivityManager for a given Activity.
 */
package com.calvofen.flash.call.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

public class Test {

    /** Returns the available and total system memory in bytes. */
    public double[] getMemoryInfo(Activity activity) {
        ActivityManager am = (ActivityManager)activity
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills mi in place rather than returning a value.
        am.getMemoryInfo(mi);
        // Index 0 holds available memory and index 1 holds total memory, each widened from long to
        // double.
        return new double[]{mi.availMem,mi.totalMem};
    }
}
