// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}

    /** Reports at once that no adapter is set up. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StubMain.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static VersionInfo getVersion() { return new VersionInfo(0, 0, 0); }

    public static void openDebugMenu(Context context, String adUnitId) {}

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        StubMain.post(() -> listener.onAdInspectorClosed(null));
    }

    public static void setAppMuted(boolean muted) {}
}
