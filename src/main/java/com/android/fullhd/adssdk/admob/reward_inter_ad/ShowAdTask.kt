/*
 * Shows a cached rewarded interstitial on the activity returned by o0O00oO0.OooO0O0, or reports
 * why it could not. Before showing, it attaches an o0OoOoOo full-screen callback and, only when
 * adCallback is given, an o00OOOO0 paid-event listener. It then checks again that no other
 * full-screen ad is showing. Refusals go to OooO0O0.OooOOOO, the optional adCallback and
 * StorageLogAdUtil in that order, matching LoadAndShowCheckTask.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import obrolix.o000Oo0
import obrolix.o00OOOO0
import obrolix.o0O00oO0
import obrolix.o0O0o
import obrolix.o0OoOoOo
import obrolix.vp

internal class ShowAdTask(
    private val adLoader: AdLoader<RewardedInterstitialAd>,
    private val adModel: AdModel,
    private val adCallback: o000Oo0?,
    private val onUserEarnedReward: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Same id rule as the check task: the cached ad's unit id, or else the model's variant at
        // index 0.
        val idLoader =
            adLoader.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        // A null ad is treated as already used and reported as AdHasBeenShowed in the else branch.
        if (adLoader.ad != null) {
            val activity = o0O00oO0.OooO0O0()
            // Null when there is no activity or the ad could not be shown
            val shown = activity?.let { currentActivity ->
                adCallback?.let {
                    // The paid-event listener is built around the callback, so without adCallback
                    // none is attached.
                    adLoader.ad?.onPaidEventListener =
                        o00OOOO0(
                            4,
                            idLoader,
                            adLoader,
                            it,
                            adModel
                        )
                }
                // Set before show() so that the callback is in place when full-screen events
                // start; with no activity, neither this callback nor the paid-event listener is
                // attached.
                adLoader.ad?.fullScreenContentCallback =
                    o0OoOoOo(
                        adLoader,
                        adModel,
                        adCallback,
                        idLoader
                    )
                // The full-screen check from LoadAndShowCheckTask is repeated at show time
                // together with vp.OooOO0o; if either is true, the show is refused with
                // HaveAdFullScreenShowing.
                if (!o0O00oO0.OooO() && !vp.OooOO0o()) {
                    // vp.OooOOoo receives the model right before show() is called.
                    vp.OooOOoo(adModel)
                    adLoader.ad?.show(
                        currentActivity,
                        o0O0o(
                            onUserEarnedReward,
                            1
                        )
                    )
                } else {
                    val adSDKError = AdSDKError.HaveAdFullScreenShowing
                    OooO0O0.OooOOOO.onAdOff(adModel, idLoader, adSDKError)
                    adCallback?.onAdOff(adModel, idLoader, adSDKError)
                    StorageLogAdUtil.putLog(
                        adModel, idLoader, "onAdOff",
                        adSDKError.toString()
                    )
                }
            }
            if (shown == null) {
                // The three reports run inside runCatching, so an exception from one stops the
                // ones after it and is not rethrown.
                runCatching {
                    val adSDKError =
                        AdSDKError.CouldNotFindActivityShowAd
                    OooO0O0.OooOOOO.onAdOff(adModel, idLoader, adSDKError)
                    adCallback?.onAdOff(adModel, idLoader, adSDKError)
                    StorageLogAdUtil.putLog(
                        adModel, idLoader, "onAdOff",
                        adSDKError.toString()
                    )
                }
            }
        } else {
            // The ad object is gone, which this path reports as AdHasBeenShowed.
            val adSDKError = AdSDKError.AdHasBeenShowed
            OooO0O0.OooOOOO.onAdOff(adModel, idLoader, adSDKError)
            adCallback?.onAdOff(adModel, idLoader, adSDKError)
            StorageLogAdUtil.putLog(
                adModel, idLoader, "onAdOff",
                adSDKError.toString()
            )
        }
    }

}
