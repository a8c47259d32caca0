// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAd (the AppLovin SDK is not served here):
// a native ad that holds nothing, as no ad is loaded.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
