/*
 * Loads and shows a full-screen app-open ad for one activity, driven by that activity's lifecycle.
 * On each start it shows the cached ad if one is held and nothing blocks it; otherwise it starts a
 * load. A dismissed ad is dropped and a new one is fetched right away. The held appOpenAd is the
 * shared state: whether it is null is the only availability test, and it is cleared on destroy.
 * Callbacks tell the caller when the ad shows and closes, and they log impressions, clicks and
 * paid revenue.
 */
package com.calvofen.flash.call.utils

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.AppFlyerUtils
import com.ralretia.ads.utils.Constant

/**
 * onShowOpenApp runs when the ad goes full screen, and onCloseOpenApp runs after the user
 * dismisses it.
 */
class AppOpenManager(
    val activity: Activity,
    val onShowOpenApp: () -> Unit,
    val onCloseOpenApp: () -> Unit,
) {
    private val TAG = "AppOpenManager"
    private val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    /**
     * Holds the last loaded ad, and non-null means an ad is ready. It is cleared after dismissal
     * and on destroy.
     */
    var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    /**
     * True from onAdShowedFullScreenContent until dismissal, so a start event during display does
     * not show a second ad.
     */
    private var isShowingOpenAd = false

    /**
     * Only a ComponentActivity gets this hook. For other activities no ad is ever shown, because
     * showAdIfAvailable is private and reached only from this observer.
     */
    init {
        if (activity is ComponentActivity) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        showAdIfAvailable()
                    }

                    // Releases the cached ad when the activity is destroyed.
                    Lifecycle.Event.ON_DESTROY -> {
                        appOpenAd = null
                    }

                    else -> {
                        // do nothing
                    }
                }
            })
        }
    }

    companion object {

        /**
         * Shared by all instances. While it is true, start events fetch instead of showing, and
         * SplashNavigation.gotoHome sets it back to false.
         */
        var isNotShowOpenApp = false

        var currentScreenForOpenApp: String = ""
    }

    private fun showAdIfAvailable() {
        Log.d(TAG, "isNotShowOpenApp: $isNotShowOpenApp")
        // Shows only when the global flag is off, no ad is on screen and one is loaded. Any failed
        // condition falls through to fetchAd, which returns early if an ad is already held. For
        // example, flag true with an ad loaded means nothing is shown and nothing is fetched.
        if (!isNotShowOpenApp && !isShowingOpenAd && isAdAvailable()) {
            Log.d(TAG, "showAdIfAvailable: ")

            val fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                        val bundleAd = Bundle()
                        Log.d("dsk8", "currentNameScreen: ${Tracking.currentNameScreen}")
                        // Both screen fields get the same current screen name from Tracking.
                        bundleAd.putString("previous_screen", Tracking.currentNameScreen)
                        bundleAd.putString("next_screen", Tracking.currentNameScreen)
                        Tracking.logEvent("show_ad_open_ads", bundleAd)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        // The showing flag is reset and the caller notified before reloading, so
                        // the next start can show the fresh ad.
                        isShowingOpenAd = false
                        onCloseOpenApp.invoke()
                        fetchAd()

                    }

                    // A failed show leaves appOpenAd and isShowingOpenAd as they were, so the same
                    // ad is tried again at the next start. In debug mode the unit id is shown in a
                    // toast.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        if (AdsController.instance.debugMode ) {
                            Toast.makeText(activity, AD_UNIT_ID, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        onShowOpenApp.invoke()
                        // Set after the caller is notified, and it stays true until dismissal.
                        isShowingOpenAd = true
                    }

                    override fun onAdClicked() {
                        Tracking.logEvent("ad_click_custom", "ad_format", "ad_open_ads_resume")
                        // After the click is logged, the tracked top activity is finished when it
                        // is the ad's own AdActivity.
                        if (AdsController.mTopActivity != null && AdsController.mTopActivity is AdActivity) {
                            AdsController.mTopActivity?.finish()
                        }
                    }
                }

            // The callback is attached before show so that impression, show and dismissal events
            // reach it.
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd?.show(activity)
        } else {
            fetchAd()
        }
    }

    /**
     * Public entry point for loading, and it does nothing while an ad is held. Load failures are
     * only logged, so the next start event tries again.
     */
    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        Log.d(TAG, "fetchAd: ")

        loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(p0: AppOpenAd) {
                super.onAdLoaded(p0)
                Log.d(TAG, "onAdLoaded: ")

                appOpenAd = p0
                // Revenue logging is wrapped in runCatching, so any exception while building or
                // sending the bundle is discarded.
                appOpenAd?.setOnPaidEventListener {
                    runCatching {
                        val logRevenue = Bundle()
                        // valueMicros is stored as a string; for example, 1500 micros stands for
                        // 0.0015 of the currency unit.
                        logRevenue.putString("revenue_micros", "${it.valueMicros}")
                        logRevenue.putString("precision_type", it.precisionType.toString())
                        logRevenue.putString("ad_unit_id", p0.adUnitId)
                        // Source id and name are added only when loaded adapter info is present.
                        p0.responseInfo.loadedAdapterResponseInfo?.let { info ->
                            logRevenue.putString("ad_source_id", info.adSourceId)
                            logRevenue.putString("ad_source_name", info.adSourceName)
                        }
                        // The bundle reaches AppFlyerUtils only when this Constant flag is set;
                        // otherwise it is built and then dropped.
                        if (Constant.isTrackingAdRevenueAppflyer) {
                            AppFlyerUtils.logAdRevenue(logRevenue)
                        }
                    }
                }
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                Log.d(TAG, "onAdFailedToLoad: ")

            }
        }
        val request = getAdRequest()

        // Debug mode loads a fixed unit id instead of AD_UNIT_ID, and both branches ask for
        // portrait orientation. loadCallback was assigned just above, so the non-null assertion
        // holds.
        if (AdsController.instance.debugMode) {
            AppOpenAd.load(
                activity, "ca-app-pub-3940256099942544/3419835294",
                request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
            )
        } else {
            AppOpenAd.load(
                activity, AD_UNIT_ID,
                request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
            )
        }

    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }
}
