/*
 * Finds the manager that owns a space's ad type and asks it for that space's last requested ad id
 * or its state, for debug display. Both functions first read the type from AdsSDK.adModels, so an
 * unknown space gives null without reaching any manager. Each when is an expression over the
 * nullable enum, so every AdType constant and null needs a branch here.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType

/**
 * Returns null when the space has no ad model.
 */
fun getAdSpaceLabel(space: String): String? {
    val adsType = AdsSDK.adModels[space]?.type
    // Each ad type goes to its own singleton manager, except the four banner types, which all ask
    // AdmobBanner.instance.
    val adIdLabel: String? = when (adsType) {
        AdType.Native -> {
            NativeAdManager.nativeInstance.getAdLabel(space)
        }

        AdType.NativeCollapsible -> {
            NativeCollapsibleAdManager.instance.getAdLabel(space)
        }

        AdType.Inter -> {
            InterstitialAdLoader.interInstance.getAdLabel(space)
        }

        AdType.InterSplash -> {
            InterstitialSplashAd.interSplash.getAdLabel(space)
        }

        AdType.InterResume -> {
            InterstitialResumeManager.resumeInstance.getAdLabel(space)
        }

        AdType.RewardInter -> {
            RewardInterstitialLoader.instance.getAdLabel(space)
        }

        AdType.OpenAppSplash -> {
            OpenAppSplashAdConfig.openAppSplash.getAdLabel(space)
        }

        AdType.OpenAppResume -> {
            AdmobOpenResume.instance.getAdLabel(space)
        }

        AdType.Rewarded -> {
            RewardedAdController.instance.getAdLabel(space)
        }

        AdType.BannerCollapsibleBottom, AdType.BannerCollapsibleTop,
        AdType.Banner300x250, AdType.BannerAdaptive,
        -> {
            AdmobBanner.instance.getAdLabel(space)
        }

        // This branch is taken when the space has no model, because adModels[space]?.type is then
        // null.
        null -> null
    }
    return adIdLabel
}

/**
 * Returns null when the space has no ad model.
 */
fun AdsSDK.getAdStatus(space: String): AdStatus? {
    // Mirrors getAdSpaceLabel branch for branch, calling getAdStatus instead of getAdLabel, so a
    // change to which manager owns a type must be made in both functions.
    val adsType = AdsSDK.adModels[space]?.type
    val adIdLabel: AdStatus? = when (adsType) {
        AdType.Native,
        -> {
            NativeAdManager.nativeInstance.getAdStatus(
                space
            )
        }

        AdType.NativeCollapsible,
        -> {
            NativeCollapsibleAdManager.instance.getAdStatus(
                space
            )
        }

        AdType.Inter -> {
            InterstitialAdLoader.interInstance.getAdStatus(
                space
            )
        }

        AdType.InterSplash -> {
            InterstitialSplashAd.interSplash.getAdStatus(
                space
            )
        }

        AdType.InterResume -> {
            InterstitialResumeManager.resumeInstance.getAdStatus(
                space
            )
        }

        AdType.RewardInter -> {
            RewardInterstitialLoader.instance.getAdStatus(
                space
            )
        }

        AdType.OpenAppSplash -> {
            OpenAppSplashAdConfig.openAppSplash.getAdStatus(
                space
            )
        }

        AdType.OpenAppResume -> {
            AdmobOpenResume.instance.getAdStatus(space)
        }

        AdType.Rewarded -> {
            RewardedAdController.instance.getAdStatus(
                space
            )
        }
        // All four banner types again resolve to AdmobBanner.instance, told apart only by the
        // space.
        AdType.Banner300x250,
        AdType.BannerCollapsibleBottom, AdType.BannerCollapsibleTop, AdType.BannerAdaptive,
        -> {
            AdmobBanner.instance.getAdStatus(space)
        }

        null -> null
    }
    return adIdLabel
}
