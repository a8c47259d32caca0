/*
 * Shows the interstitial held by the loader on the activity returned by o0O00oO0.OooO0O0(). Before
 * showing, it attaches a paid-event listener, only when a caller callback exists, and a
 * full-screen content callback built from the loader, model, callback and unit id. Each case where
 * no show happens reports onAdOff to the OooO0O0.OooOOOO listener, the callback and the log, with
 * the reason.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.interstitial.InterstitialAd

import obrolix.o000Oo0
import obrolix.o00O00o0
import obrolix.o00O0OO
import obrolix.o0O00oO0
import obrolix.vp

internal class ShowAdAction(
    private val adLoader: AdLoader<InterstitialAd>,
    private val adModel: AdModel,
    private val adCallback: o000Oo0?,
) : () -> Unit {
    override fun invoke() {
        val interAd = adLoader
        val adInfo = adModel
        val callback = adCallback
        val adUnitId = interAd.ad?.adUnitId ?: adInfo.getIdAutoVariant(0)
        // A loader with no ad left is reported as AdHasBeenShowed.
        if (interAd.ad != null) {
            val appCompatActivityCurrent = o0O00oO0.OooO0O0()
            // Falls back to the "no activity" error when there is no activity or the ad vanished
            appCompatActivityCurrent?.let { activity ->
                if (callback != null) {
                    interAd.ad?.setOnPaidEventListener(
                        o00O00o0(adUnitId, interAd, callback, adInfo, 2)
                    )
                }
                // Both callbacks are set before the full-screen check, so they stay attached even
                // when the show is refused below.
                interAd.ad?.fullScreenContentCallback = o00O0OO(
                    interAd,
                    adInfo,
                    callback,
                    adUnitId
                )
                // Re-checks at show time, after LoadAndShowCheck already did; either
                // o0O00oO0.OooO() or vp.OooOO0o() being true refuses the show.
                if (o0O00oO0.OooO() || vp.OooOO0o()) {
                    val error = AdSDKError.HaveAdFullScreenShowing
                    OooO0O0.OooOOOO.onAdOff(adInfo, adUnitId, error)
                    callback?.onAdOff(adInfo, adUnitId, error)
                    StorageLogAdUtil.putLog(adInfo, adUnitId, "onAdOff", "$error")
                    // The explicit Unit keeps this branch non-null, so the elvis fallback below
                    // does not fire as well.
                    Unit
                } else {
                    vp.OooOOoo(adInfo)
                    interAd.ad?.show(activity)
                }
            } ?: runCatching {
                // runCatching swallows any exception thrown while reporting this error.
                val error = AdSDKError.CouldNotFindActivityShowAd
                OooO0O0.OooOOOO.onAdOff(adInfo, adUnitId, error)
                callback?.onAdOff(adInfo, adUnitId, error)
                StorageLogAdUtil.putLog(adInfo, adUnitId, "onAdOff", "$error")
            }
        } else {
            val error = AdSDKError.AdHasBeenShowed
            OooO0O0.OooOOOO.onAdOff(adInfo, adUnitId, error)
            callback?.onAdOff(adInfo, adUnitId, error)
            StorageLogAdUtil.putLog(adInfo, adUnitId, "onAdOff", "$error")
        }
    }
}
