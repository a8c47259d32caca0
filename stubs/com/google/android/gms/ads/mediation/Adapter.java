// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry): plain, loads no ad, pays nothing.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import com.google.android.gms.ads.VersionInfo;
import java.util.List;

/**
 * A mediation adapter: the SDK loads it by its class name from a mediation configuration, initializes it and asks it
 * for ads. The stand-in does no mediation of its own; a host may do this part.
 */
public abstract class Adapter {
    public abstract VersionInfo getSDKVersionInfo();
    public abstract VersionInfo getVersionInfo();
    public abstract void initialize(Context context, InitializationCompleteCallback callback,
            List<MediationConfiguration> configurations);
    public abstract void loadBannerAd(MediationBannerAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback);
    public abstract void loadInterstitialAd(MediationInterstitialAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback);
    public abstract void loadRewardedAd(MediationRewardedAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback);
    public abstract void loadAppOpenAd(MediationAppOpenAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback);
    public abstract void loadNativeAd(MediationNativeAdConfiguration adConfiguration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback);
}
