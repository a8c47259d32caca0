// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StubMain;

/** A load always fails with no fill; show reports the ad shown, then closed. */
public class RewardedInterstitialAd extends FullScreenAdStandIn {
    protected RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        StubMain.post(() -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public com.google.android.gms.ads.rewarded.RewardItem getRewardItem() { return com.google.android.gms.ads.rewarded.RewardItem.DEFAULT_REWARD; }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        reportShown();
    }
}
