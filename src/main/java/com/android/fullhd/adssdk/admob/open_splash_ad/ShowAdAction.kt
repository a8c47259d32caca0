/*
 * Shows the loader's app-open ad on the current activity, or reports why it could not. It attaches
 * a paid-event listener, but only when a callback exists. It always attaches a full-screen content
 * callback. It shows the ad only when o0O00oO0.OooO() and vp.OooOO0o() both return false, calling
 * vp.OooOOoo(adModel) just before. A missing ad, a missing activity or a failed full-screen check
 * each report to OooO0O0.OooOOOO, the optional callback and StorageLogAdUtil.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.appopen.AppOpenAd

import obrolix.o000Oo0
import obrolix.o00OOOO0
import obrolix.o0O00oO0
import obrolix.oo00oO
import obrolix.vp

internal class ShowAdAction(
    private val adLoader: AdLoader<AppOpenAd>,
    private val adModel: AdModel,
    private val adCallback: o000Oo0?
) : () -> Unit {
    override fun invoke() {
        val thisLoadOpenAppSplash = adLoader
        // The loaded ad's unit id is preferred, with variant 0 of the model as the fallback, so
        // reports carry an id even when the ad is null.
        val adId = thisLoadOpenAppSplash.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        // A null ad falls through to the outer run below and is reported as AdHasBeenShowed.
        thisLoadOpenAppSplash.ad?.let {
            val currentActivity = o0O00oO0.OooO0O0()
            // A null result (no activity, or the ad vanished before show) reports the missing activity
            currentActivity?.let { activity ->
                adCallback?.let { adCallback->
                    thisLoadOpenAppSplash.ad?.onPaidEventListener = o00OOOO0(
                        1,
                        adId,
                        thisLoadOpenAppSplash,
                        adCallback,
                        adModel
                    )
                }
                // The content callback is attached before show(), so it is in place for the events
                // that show() produces.
                thisLoadOpenAppSplash.ad?.fullScreenContentCallback = oo00oO(
                    thisLoadOpenAppSplash,
                    adModel,
                    adCallback,
                    adId
                )
                // The full-screen check is repeated here at show time, alongside vp.OooOO0o(). If
                // either returns true, the ad is not shown and HaveAdFullScreenShowing is reported
                // instead.
                if (!o0O00oO0.OooO() && !vp.OooOO0o()) {
                    vp.OooOOoo(adModel)
                    thisLoadOpenAppSplash.ad?.show(activity)
                } else {
                    val adFullScreenShowing = AdSDKError.HaveAdFullScreenShowing
                    OooO0O0.OooOOOO.onAdOff(
                        adModel,
                        adId,
                        adFullScreenShowing
                    )
                    adCallback?.onAdOff(adModel, adId, adFullScreenShowing)
                    StorageLogAdUtil.putLog(
                        adModel,
                        adId,
                        "onAdOff",
                        adFullScreenShowing.toString()
                    )
                    // Both branches yield Unit, so the let result is never null. The run below
                    // therefore fires only when currentActivity is null.
                    Unit
                }
            } ?: run {
                // runCatching swallows any exception thrown by the listeners or the log while the
                // missing activity is reported.
                runCatching {
                    val couldNotFindActivityShowAd = AdSDKError.CouldNotFindActivityShowAd
                    OooO0O0.OooOOOO.onAdOff(
                        adModel,
                        adId,
                        couldNotFindActivityShowAd
                    )
                    adCallback?.onAdOff(
                        adModel,
                        adId,
                        couldNotFindActivityShowAd
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        adId,
                        "onAdOff",
                        couldNotFindActivityShowAd.toString()
                    )
                }
            }
        } ?: run {
            val adHasBeenShowed = AdSDKError.AdHasBeenShowed
            OooO0O0.OooOOOO.onAdOff(adModel, adId, adHasBeenShowed)
            adCallback?.onAdOff(adModel, adId, adHasBeenShowed)
            StorageLogAdUtil.putLog(
                adModel,
                adId,
                "onAdOff",
                adHasBeenShowed.toString()
            )
        }
    }
}
