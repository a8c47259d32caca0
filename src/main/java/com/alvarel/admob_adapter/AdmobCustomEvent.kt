/*
 * Bridges a mediation request to a Google Ad Manager load for five ad formats: rewarded, app open,
 * native, interstitial and banner. Each load method wraps the mediation configuration and load
 * callback in a helper for its format. It reads the server parameter named "parameter" as the ad
 * unit id and fails through that helper's callback when the id is missing or empty. Otherwise it
 * starts a load with an empty AdManagerAdRequest and hands the result back to the same helper.
 * Initialization does no work and reports success at once.
 */
package com.alvarel.admob_adapter

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import app.core.AdManagerBannerAd
import app.core.AdapterLogger
import app.core.AppOpenAdAdapter
import app.core.AppOpenLoadCallback
import app.core.DelegatingCallback
import app.core.DispatchLambda
import app.core.InterstitialAdWrapper
import app.core.InterstitialLoadCallback
import app.core.NativeAdListener
import app.core.NativeAdLoader
import app.core.RewardedAdAdapter
import app.core.RewardedLoadCallback

/**
 * Each load call builds a fresh helper, so no state is shared between ads or formats.
 */
class AdmobCustomEvent : Adapter() {

    override fun getSDKVersionInfo(): VersionInfo {
        // The parsed version is used when splitting the text gives at least three parts.
        val adapterVersion = VersionInfo(22, 1, 0).toString().split("\\.")
        if (adapterVersion.size >= 3) {
            return VersionInfo(
                adapterVersion[0].toInt(),
                adapterVersion[1].toInt(),
                adapterVersion[2].toInt()
            )
        }
        // In the other case the fixed 22.1.0 is logged and returned as the SDK version.
        val info = VersionInfo(22, 1, 0)
        AdapterLogger.logMessage("AdMob SDK Version: $info")
        return info
    }

    override fun getVersionInfo(): VersionInfo {
        // When the text splits into four or more parts, the third and fourth parts are packed into
        // the patch number as third*100+fourth, so parts 1, 0, 2, 3 become 1.0.203.
        val adapterVersion = VersionInfo(1, 0, 0).toString().split("\\.")
        if (adapterVersion.size >= 4) {
            return VersionInfo(
                adapterVersion[0].toInt(),
                adapterVersion[1].toInt(),
                adapterVersion[2].toInt() * 100 + adapterVersion[3].toInt()
            )
        }
        // In the other case 1.0.0 is logged and returned as the adapter version.
        val info = VersionInfo(1, 0, 0)
        AdapterLogger.logMessage("AlvaRel SDK Version: $info")
        return info
    }

    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        mediationConfigurations: List<MediationConfiguration>
    ) {
        // Success is reported without reading the configurations or the context, so no per-ad-unit
        // setup happens before the load calls.
        initializationCompleteCallback.onInitializationSucceeded()
    }

    override fun loadRewardedAd(
        adConfiguration: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
    ) {
        // The helper holds the configuration and callback for this single load, and its logTag
        // field also carries the ad unit id used below.
        val adapter = RewardedAdAdapter(adConfiguration, callback)
        val context = adapter.adConfiguration.context
        // A missing "parameter" key becomes the empty string, which the next check treats the same
        // as an explicitly empty value.
        adapter.logTag = adapter.adConfiguration.serverParameters.getString("parameter") ?: ""
        adapter.log("loading Mediation Rewarded ad (GAM)")
        if (adapter.logTag.isEmpty()) {
            adapter.log("loading canceled since parameter not received from AdMob mediation adapter.")
            // Fails the mediation load with a plain message through the helper's loadCallback, and
            // no network request is made.
            adapter.loadCallback.onFailure("Parameter not received from AdMob mediation adapter.")
        } else {
            val adRequest = AdManagerAdRequest.Builder().build()
            // The load result goes to RewardedLoadCallback, which holds the same helper.
            RewardedAd.load(context, adapter.logTag, adRequest, RewardedLoadCallback(adapter))
        }
    }

    override fun loadAppOpenAd(
        adConfiguration: MediationAppOpenAdConfiguration,
        callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
    ) {
        // Follows the rewarded flow, but this helper exposes the configuration as configuration
        // and the result goes to AppOpenLoadCallback.
        val adapter = AppOpenAdAdapter(adConfiguration, callback)
        val context = adapter.configuration.context
        adapter.logTag = adapter.configuration.serverParameters.getString("parameter") ?: ""
        adapter.log("loading Mediation AppOpen ad (GAM)")
        if (adapter.logTag.isEmpty()) {
            adapter.log("loading canceled since parameter not received from AdMob mediation adapter.")
            adapter.loadCallback.onFailure("Parameter not received from AdMob mediation adapter.")
        } else {
            val adRequest = AdManagerAdRequest.Builder().build()
            AppOpenAd.load(context, adapter.logTag, adRequest, AppOpenLoadCallback(adapter))
        }
    }

    override fun loadNativeAd(
        adConfiguration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        val adapter = NativeAdLoader(adConfiguration, callback)
        // Unlike the other formats, the id is kept in placementId, and the check below uses
        // TextUtils.isEmpty.
        adapter.placementId = adConfiguration.serverParameters.getString("parameter") ?: ""
        with(adapter) { "loadNativeAd".log() }
        if (TextUtils.isEmpty(adapter.placementId)) {
            // Reports an AdError with code 100 and this package as its domain, instead of a plain
            // message.
            val error = AdError(100, "Ad unit id is empty", "com.alvarel.admob_adapter")
            // Any throwable from the failure callback is caught and logged, and both branches
            // return before a load starts.
            try {
                callback.onFailure(error)
                return
            } catch (t: Throwable) {
                with(adapter) { "Failed: ${t.message}".log() }
                return
            }
        }
        val context = adConfiguration.context
        // The listener must be stored before the builder is set up, because withAdListener reads
        // adapter.adListener.
        adapter.adListener = NativeAdListener(DispatchLambda(adapter, 24))
        // Native ads loaded for this id go to a DelegatingCallback that holds the same helper, and
        // default NativeAdOptions are used.
        val builder = AdLoader.Builder(context, adapter.placementId)
            .forNativeAd(DelegatingCallback(adapter, 8))
            .withAdListener(adapter.adListener)
            .withNativeAdOptions(NativeAdOptions.Builder().build())
        val request = AdManagerAdRequest.Builder().build()
        // The load starts with an empty request, and results come back only through the two
        // callbacks registered above.
        builder.build().loadAd(request)
    }

    override fun loadInterstitialAd(
        adConfiguration: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    ) {
        val adapter = InterstitialAdWrapper(adConfiguration, callback)
        val context = adapter.adConfiguration.context
        adapter.logTag = adapter.adConfiguration.serverParameters.getString("parameter") ?: ""
        adapter.log("loading Mediation Interstitial ad (GAM)")
        if (adapter.logTag.isEmpty()) {
            adapter.log("loading canceled since parameter not received from AdMob mediation adapter.")
            // A missing id is reported through the helper's adLoadCallback, which this helper uses
            // in place of loadCallback.
            adapter.adLoadCallback.onFailure("Parameter not received from AdMob mediation adapter.")
        } else {
            val adRequest = AdManagerAdRequest.Builder().build()
            AdManagerInterstitialAd.load(context, adapter.logTag, adRequest, InterstitialLoadCallback(adapter))
        }
    }

    override fun loadBannerAd(
        adConfiguration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        val adapter = AdManagerBannerAd(adConfiguration, callback)
        val mediationBannerAdConfiguration = adapter.bannerAdConfiguration

        // The view is created before the id check, so the helper holds an AdManagerAdView even
        // when the load is canceled.
        adapter.adView = AdManagerAdView(mediationBannerAdConfiguration.context)
        adapter.logTag = adapter.bannerAdConfiguration.serverParameters.getString("parameter") ?: ""
        adapter.log("loading Mediation Banner ad (GAM)")
        if (adapter.logTag.isEmpty()) {
            adapter.log("loading canceled since parameter not received from AdMob mediation adapter.")
            adapter.mediationBannerAdCallback.onFailure("Parameter not received from AdMob mediation adapter.")
        } else {
            // The requested size is read in pixels through the configuration's context.
            val widthInPixels = mediationBannerAdConfiguration.adSize.getWidthInPixels(mediationBannerAdConfiguration.context)
            val heightInPixels = mediationBannerAdConfiguration.adSize.getHeightInPixels(mediationBannerAdConfiguration.context)
            // Pixels are turned back into dp with the system display density, rounded to the
            // nearest integer; for example, 1080 by 150 px at density 3.0 gives 360 by 50 dp.
            val displayMetrics = Resources.getSystem().displayMetrics
            adapter.adView.setAdUnitId(adapter.logTag)
            // An inline adaptive size is requested, with the converted width and the converted
            // height as its maximum height.
            adapter.adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(
                Math.round(widthInPixels / displayMetrics.density),
                Math.round(heightInPixels / displayMetrics.density)))
            // The helper itself is the view's ad listener, so load events reach the object that
            // holds the mediation callback.
            adapter.adView.setAdListener(adapter)
            val adRequest = AdManagerAdRequest.Builder().build()
            adapter.adView.loadAd(adRequest)
        }
    }
}
