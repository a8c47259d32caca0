// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView (the AppLovin SDK is not served
// here): a plain frame; its click handler, under the name the app's shared click listener calls, does nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void OooO00o(MaxNativeAd ad, View clicked) {
    }
}
