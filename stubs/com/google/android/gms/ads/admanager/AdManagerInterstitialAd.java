// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StubMain;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** An Ad Manager interstitial: a load always fails with no fill; show reports the ad shown, then closed. */
public class AdManagerInterstitialAd extends InterstitialAd {
    protected AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback loadCallback) {
        StubMain.post(() -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
