/*
 * Shows the interstitial held by an AdLoader on the current activity, or reports why it could not.
 * Before showing, it attaches a paid-event listener and a full-screen callback to the ad and
 * checks that no busy activity or other full-screen content is in the way. It then marks the model
 * as shown and shows the ad. Each failure is reported in three steps: AdSdk.listenerOL, then the
 * optional AdCallback, then StorageLogAdUtil.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.interstitial.InterstitialAd
import obrolix.ActivityHelper
import obrolix.AdCallback
import obrolix.AdShowState
import obrolix.FullScreenCallback
import obrolix.PaidEventListener

/**
 * Shows a loaded interstitial ad.
 */
internal class ShowAdAction(
    private val adLoader: AdLoader<InterstitialAd>,
    private val adModel: AdModel,
    private val adCallback: AdCallback?,
) : () -> Unit {
    override fun invoke() {
        AdShowState.reset()
        val oAdLoader = adLoader
        val oAdModel = adModel
        val oAdCallback = adCallback
        // The ad's own unit id is preferred. When the ad is null, the id falls back to variant 0
        // of the model, so failure reports still carry an id.
        val idShow = oAdLoader.ad?.adUnitId ?: oAdModel.getIdAutoVariant(0)
        if (oAdLoader.ad != null) {
            val oApp = ActivityHelper.currentActivity()
            if (oApp != null) {
                oAdCallback?.let {
                    // The paid-event listener needs a callback, so it is attached only when one
                    // was given. The full-screen callback below is attached either way.
                    oAdLoader.ad?.onPaidEventListener = PaidEventListener(idShow, oAdLoader, it, oAdModel, 0)
                }
                oAdLoader.ad?.fullScreenContentCallback = FullScreenCallback(
                    oAdLoader,
                    oAdModel,
                    oAdCallback,
                    idShow
                )
                // This check runs after the callbacks are set but before markShown, so a refused
                // show never marks the model as shown.
                if (ActivityHelper.isBusy() || AdShowState.isShowing()) {
                    AdSdk.listenerOL.onAdOff(oAdModel, idShow, AdSDKError.HaveAdFullScreenShowing)
                    oAdCallback?.onAdOff(
                        oAdModel,
                        idShow,
                        AdSDKError.HaveAdFullScreenShowing
                    )
                    StorageLogAdUtil.putLog(
                        oAdModel,
                        idShow,
                        "onAdOff",
                        AdSDKError.HaveAdFullScreenShowing.toString()
                    )
                    return
                } else {
                    AdShowState.markShown(oAdModel)
                    // Falls through to the "no activity" report if the ad was released meanwhile
                    if (oAdLoader.ad?.show(oApp) != null) return
                }
            }
            // Reached when there is no current activity or when the ad became null before show.
            // runCatching keeps a throwing listener or logger from escaping invoke.
            runCatching {
                AdSdk.listenerOL.onAdOff(
                    oAdModel,
                    idShow,
                    AdSDKError.CouldNotFindActivityShowAd
                )
                oAdCallback?.onAdOff(
                    oAdModel,
                    idShow,
                    AdSDKError.CouldNotFindActivityShowAd
                )
                StorageLogAdUtil.putLog(
                    oAdModel,
                    idShow,
                    "onAdOff",
                    AdSDKError.CouldNotFindActivityShowAd.toString()
                )
            }
        } else {
            // A null ad is reported as already shown.
            AdSdk.listenerOL.onAdOff(oAdModel, idShow, AdSDKError.AdHasBeenShowed)
            oAdCallback?.onAdOff(oAdModel, idShow, AdSDKError.AdHasBeenShowed)
            StorageLogAdUtil.putLog(
                oAdModel,
                idShow,
                "onAdOff",
                AdSDKError.AdHasBeenShowed.toString()
            )
        }
    }
}
