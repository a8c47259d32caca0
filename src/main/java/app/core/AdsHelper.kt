/*
 * Fragment extensions that route ad requests: queueing a rewarded task, running code later on the
 * main thread, showing the splash and general interstitials, and loading native ads into
 * containers. The general interstitial path honours a one-shot skip flag in AdsFlags and shows the
 * ad only when its status is LOADED; otherwise it may show a cross-promo dialog. Every
 * interstitial path ends in onDismiss, and most queue a preload of the same space. A top-level
 * flag limits the A/B record event to once per process.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.base.LoadAndShowAction
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.android.hd.tracking.Tracking
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.VALUE_SOURCE_REMOTE
import com.google.firebase.remoteconfig.source
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Queues a rewarded ad task. onComplete gets true once, from whichever of the ad and reward
 * callbacks fires first.
 */
fun BaseDataBindingFragment<*, *>.navigateWithSpace(adSpace: String, onComplete: (adShown: Boolean) -> Unit) {
    val screenName = getScreenName() ?: ""
    // completed is a local captured by both lambdas, so the once-only guard applies to each call
    // of navigateWithSpace, not across calls.
    var completed = false
    AdsTaskManager.addTask(
        LoadAndShowAction(
            eventLogger = RewardedAdController,
            space = adSpace,
            lifecycle = lifecycle,
            adCallback = AdCallbackListener({ if (!completed) { completed = true; onComplete.invoke(true) } }, 1),
            autoShowLoading = true,
            timeoutMillisecond = RewardedAdController.loadTimeoutMillis,
            ignoreTimeBetweenAd = true,
            onUserEarnedReward = { _, _ ->
                if (!completed) { completed = true; onComplete.invoke(true) }
            }
        )
    )
}

/**
 * A positive delay posts the action to the main looper; zero or a negative delay runs it at once
 * on the calling thread. The receiver is not used.
 */
fun Any.runDelayed(delay: Long, action: () -> Unit) {
    if (delay > 0) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
    } else {
        action()
    }
}

fun BaseDataBindingFragment<*, *>.showSplashInterstitial(curScreen: String, nextScreen: String, nextAction: () -> Unit) {
    // The space name is fixed; nextAction goes into AdCallbackListener, which decides when it
    // runs.
    InterstitialSplashAd.interSplash.showInterstitial(
        adSpace = "ADMOB_Interstitial_Splash",
        lifecycle = lifecycle,
        adCallback = AdCallbackListener(nextAction, 1)
    )
}

/**
 * This flag is top-level and never set back to true, so record_ab_test_native_next2 is logged at
 * most once per process, on the first call after the value arrives from the remote source.
 */
private var abTestNativeNext2Enabled = true
internal var showCount = 0

fun BaseDataBindingFragment<*, *>.showInterstitialAd(
    adSpace: String = "Admob_Interstitial_GeneralID_220523",
    onDismiss: (adShowed: Boolean) -> Unit
) {
    val screenName = this.getScreenName() ?: ""
    // Record once that the A/B test value has been fetched from the remote config
    if (abTestNativeNext2Enabled && Firebase.remoteConfig.getValue("ab_test_native_next2").source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
        Tracking.logEvent("record_ab_test_native_next2")
        abTestNativeNext2Enabled = false
    }
    // The A/B branch is taken only when the value comes from the remote source and is true; the
    // two branches below run the same steps.
    if (Firebase.remoteConfig.getValue("ab_test_native_next2").source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE && Firebase.remoteConfig.getBoolean("ab_test_native_next2") == true) {
        // isFinish lets only the first onAdDismiss queue a preload, while onDismiss is still
        // invoked on every dismiss callback.
        var isFinish = false
        // skipNextInterstitial skips exactly one interstitial. The flag is cleared and the space
        // preloaded for the next call.
        if (AdsFlags.skipNextInterstitial) {
            onDismiss.invoke(false)
            AdsFlags.skipNextInterstitial = false
            (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
        } else {
            // Status is read once. Any status other than LOADED, including one still loading, goes
            // to the fallback below.
            val status = AdSDK.getAdStatus(adSpace)
            if (status == AdStatus.LOADED) {
                (InterstitialAdLoader.interInstance as AdManager).showInterstitial(
                    adSpace = adSpace,
                    lifecycle = lifecycle,
                    adCallback = object : AdListener2 {
                        override fun onAdDismiss(adsModel: AdModel, adsId: String, isRewarded: Boolean) {
                            if (!isFinish) {
                                (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
                                isFinish = true
                            }
                            onDismiss.invoke(isRewarded)
                        }
                    }
                )
            } else {
                // Fall back to the cross-promo dialog when the interstitial failed to load
                val promoModel = PromoUtils.getPromoConfig()
                // getLong yields 0 when the key has no value, and then the count check below never
                // passes for a non-negative count. With a limit of 3, the dialog can show only
                // while the stored count is 0, 1 or 2.
                val maxPromoShows = Firebase.remoteConfig.getLong("timeShowPromoDialogFull")
                val promoShowCount = AppPreferences.getInstance().getInt(0, "COUNT_TIME_PROMO_FULL")
                val currentTimeMillis = System.currentTimeMillis()
                val interstitialAd = InterstitialAdLoader.interInstance
                val lastTimeShow = interstitialAd.getLoader(adSpace)?.lastTimeShow ?: 0L
                // Both times are compared as milliseconds. With no loader, lastTimeShow is 0 and
                // the check passes. With lastTimeShow 10000 and timeBetween 30000, it passes only
                // once now exceeds 40000.
                val isIntervalPassed = currentTimeMillis - lastTimeShow > interstitialAd.timeBetween
                // All six conditions must hold. The status must be ERROR, so any other non-LOADED
                // status skips the dialog and goes straight to onDismiss(false).
                if (promoModel != null && status == AdStatus.ERROR && !AdSDK.isFullScreenAdShowing &&
                    AdSDK.isFeatureEnabled() && promoShowCount < maxPromoShows && isIntervalPassed
                ) {
                    val errorLoad = interstitialAd.getLoader(adSpace)?.getErrorLoadAd()?.message
                    val errorShow = interstitialAd.getLoader(adSpace)?.getErrorShowAd()?.message
                    // A null message prints as the text null in the template, so a missing loader
                    // or one holding no errors yields null_null.
                    AnalyticsUtils.logEventWithBundle("show_dialog_promo", bundleOf("err" to "${errorLoad}_${errorShow}"))
                    // onDismiss(false) runs only when the dialog's callback fires, and the preload
                    // follows it.
                    DialogPromoFull(requireActivity(), viewLifecycleOwner.lifecycle, promoModel) {
                        onDismiss.invoke(false)
                        (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
                    }.show()
                } else {
                    // Here onDismiss runs at once, and the preload is queued only if the SDK has
                    // preload enabled for the space.
                    onDismiss.invoke(false)
                    if (AdSDK.isPreloadEnabled(adSpace)) {
                        (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
                    }
                }
            }
        }

    } else {
        var isFinish = false
        // These are the same skip, show and fallback steps as in the A/B branch, used when the
        // remote value is absent, not remote, or false.
        if (AdsFlags.skipNextInterstitial) {
            onDismiss.invoke(false)
            AdsFlags.skipNextInterstitial = false
            (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
        } else {
            val status = AdSDK.getAdStatus(adSpace)
            if (status == AdStatus.LOADED) {
                (InterstitialAdLoader.interInstance as AdManager).showInterstitial(
                    adSpace = adSpace,
                    lifecycle = lifecycle,
                    adCallback = object : AdListener2 {
                        override fun onAdDismiss(adsModel: AdModel, adsId: String, isRewarded: Boolean) {
                            if (!isFinish) {
                                (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
                                isFinish = true
                            }
                            onDismiss.invoke(isRewarded)
                        }
                    }
                )
            } else {
                // Fall back to the cross-promo dialog when the interstitial failed to load
                val promoModel = PromoUtils.getPromoConfig()
                val maxPromoShows = Firebase.remoteConfig.getLong("timeShowPromoDialogFull")
                val promoShowCount = AppPreferences.getInstance().getInt(0, "COUNT_TIME_PROMO_FULL")
                val currentTimeMillis = System.currentTimeMillis()
                val interstitialAd = InterstitialAdLoader.interInstance
                val lastTimeShow = interstitialAd.getLoader(adSpace)?.lastTimeShow ?: 0L
                val isIntervalPassed = currentTimeMillis - lastTimeShow > interstitialAd.timeBetween
                if (promoModel != null && status == AdStatus.ERROR && !AdSDK.isFullScreenAdShowing &&
                    AdSDK.isFeatureEnabled() && promoShowCount < maxPromoShows && isIntervalPassed
                ) {
                    val errorLoad = interstitialAd.getLoader(adSpace)?.getErrorLoadAd()?.message
                    val errorShow = interstitialAd.getLoader(adSpace)?.getErrorShowAd()?.message
                    AnalyticsUtils.logEventWithBundle("show_dialog_promo", bundleOf("err" to "${errorLoad}_${errorShow}"))
                    DialogPromoFull(requireActivity(), viewLifecycleOwner.lifecycle, promoModel) {
                        onDismiss.invoke(false)
                        (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
                    }.show()
                } else {
                    onDismiss.invoke(false)
                    if (AdSDK.isPreloadEnabled(adSpace)) {
                        (InterstitialAdLoader.interInstance as AdManager).preload(adSpace)
                    }
                }
            }
        }

    }
}

/**
 * Loads a native ad into a bottom sheet's container. isShowContentRight is passed as
 * useShimmerEffect, and the screen name and height go to NativeAdListener3 so a click can reload
 * into the same container.
 */
fun BaseBottomSheetFragment.showNativeAd(
    adSpace: String,
    screenName: String,
    adContainer: ViewGroup,
    containerHeight: Int,
    isShowContentRight: Boolean = false,
    onAdPaidValue: () -> Unit = {},
) {
    NativeAdManager.nativeInstance.loadNativeAd(
        adSpaceId = adSpace,
        containerParent = adContainer,
        containerHeight = containerHeight,
        useShimmerEffect = isShowContentRight,
        listener = NativeAdListener3(
            onAdPaidValue,
            adContainer,
            this,
            screenName,
            containerHeight
        )
    )
}

/**
 * Fragment counterpart of showNativeAd. It uses NativeAdListener2, which also receives
 * visibilityOnAdOff.
 */
fun BaseDataBindingFragment<*, *>.showNativeAdInContainer(
    adSpace: String,
    adContainer: ViewGroup,
    containerHeight: Int,
    isShowContentRight: Boolean = false,
    visibilityOnAdOff: Int = View.GONE,
    onAdPaidValue: () -> Unit = {},
) {
    NativeAdManager.nativeInstance.loadNativeAd(
        adSpaceId = adSpace,
        containerParent = adContainer,
        containerHeight = containerHeight,
        useShimmerEffect = isShowContentRight,
        listener = NativeAdListener2(
            onAdPaidValue,
            adContainer,
            visibilityOnAdOff,
            this,
            containerHeight
        )
    )
}

fun BaseDataBindingFragment<*, *>.loadCollapsibleNative(adSpace: String, adContainer: LinearLayout) {
    // layout_native_80 acts as the height key, giving a 90sdp container, and the collapsible
    // layout is passed as the layout for the ad view.
    setAdContainerHeight(R.layout.layout_native_80,R.layout.layout_ads_native_collapsible,adContainer,adSpace)
}

fun BaseDataBindingFragment<*, *>.setAdContainerHeight(containerHeight: Int, layoutForAdView: Int, adContainer: ViewGroup, adSpace: String) {
    adContainer.apply {
        val params = adContainer.layoutParams
        // containerHeight is a layout resource id used as a key: layout_native_112 maps to 112sdp,
        // while layout_native_80 and any other id map to 90sdp.
        val height = when (containerHeight) {
            R.layout.layout_native_80 -> requireContext().resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._90sdp)
            R.layout.layout_native_112 -> requireContext().resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
            else -> requireContext().resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._90sdp)
        }
        // The height is applied before the task is queued, so the container holds its space while
        // the ad loads.
        params.height = height
        adContainer.layoutParams = params
        // The task forces a reload and keeps existing content on show (clearOnShow false). The
        // layout id held in containerHeight is passed as adLayoutRes.
        AdsTaskManager.addTask(
            AdShowTask(
                spaceId = adSpace,
                container = adContainer,
                lifecycle = this@setAdContainerHeight.viewLifecycleOwner.lifecycle,
                adLayoutRes = containerHeight,
                loadingLayoutRes = layoutForAdView,
                loadingLayoutId = R.layout.layout_loading_ad_view_common,
                forceReload = true,
                isCollapsible = true,
                clearOnShow = false,
                useCollapsibleWindow = false,
                callback = NativeAdListener2(
                    heightPx = containerHeight,
                    layoutId = layoutForAdView,
                    containerView = adContainer,
                    fragment = this@setAdContainerHeight,
                    space = adSpace
                )
            )
        )
    }

}

