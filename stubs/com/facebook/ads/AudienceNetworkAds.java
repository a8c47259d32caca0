// Stand-in for Facebook Audience Network (audience-network-sdk, not served by the registry): plain, serves no ad.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {}

    public static boolean isInitialized(Context context) { return true; }
}
