/*
 * Runs one of three static calls later, each taking a context and two strings, chosen by a
 * selector. Both strings go through in constructor order.
 */
package com.facebook.internal;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

public final class OooO0OO implements Runnable {
    public final Context OooO0OO;
    public final String OooO0Oo;
    public final int OooO0O0;
    public final String OooO0o0;

    public OooO0OO(Context context, String str, String str2, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = context;
        this.OooO0Oo = str;
        this.OooO0o0 = str2;
    }

    /**
     * Same as passing 0 as the last argument of the four-argument constructor, which selects the
     * FetchedAppGateKeepersManager call.
     */
    public OooO0OO(Context context, String str, String str2) {
        this.OooO0O0 = 0;
        this.OooO0Oo = str;
        this.OooO0OO = context;
        this.OooO0o0 = str2;
    }

    @Override
    public final void run() {
        // 1 targets FetchedAppSettingsManager. Any value other than 0 or 1 targets
        // OnDeviceProcessingManager.
        switch (this.OooO0O0) {
            case 0:
                FetchedAppGateKeepersManager.OooO00o(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            case 1:
                FetchedAppSettingsManager.OooO00o(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            default:
                OnDeviceProcessingManager.OooO00o(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
        }
    }
}
