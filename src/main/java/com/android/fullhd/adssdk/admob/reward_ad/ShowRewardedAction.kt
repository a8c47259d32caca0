/*
 * Shows a cached rewarded ad on the current activity. It attaches paid-event and full-screen
 * callbacks, checks again that nothing full-screen is showing, marks AdShowState, and shows the ad
 * with a RewardListener that wraps the earned-reward callback. Every failure path reports to the
 * logger, the AdCallback and the stored log.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.rewarded.RewardedAd
import obrolix.ActivityHelper
import obrolix.AdCallback
import obrolix.AdShowState
import obrolix.FullScreenCallback
import obrolix.PaidEventCallback
import obrolix.RewardListener

internal class ShowRewardedAction(
    private val loader: AdLoader<RewardedAd>,
    private val model: AdModel,
    private val adCallback: AdCallback?,
    private val onUserEarnedReward: (amount: Int, type: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Uses the same id fallback as LoadAndShowAction: the ad's unit id, otherwise the first
        // configured variant.
        val id = loader.ad?.adUnitId ?: model.getIdAutoVariant(index = 0)
        if (loader.ad != null) {
            // Falls through to the error branch when there is no activity or the ad is gone at show time
            ActivityHelper.currentActivity()?.let { rawActivity ->
                adCallback?.let { loader.ad?.setOnPaidEventListener(PaidEventCallback(2, id, loader, it, model)) }
                loader.ad?.fullScreenContentCallback = FullScreenCallback(loader, model, adCallback, id)
                // Both showing flags are checked again at show time. markShowing runs before show,
                // so AdShowState already reports showing while the ad opens.
                if (!ActivityHelper.isAdShowing() && !AdShowState.isShowing()) {
                    AdShowState.markShowing(model)
                    loader.ad?.show(rawActivity, RewardListener(onUserEarnedReward, 0))
                } else {
                    val error = AdSDKError.HaveAdFullScreenShowing
                    AdSdk.logger.onAdOff(model, id, error)
                    adCallback?.onAdOff(model, id, error)
                    StorageLogAdUtil.putLog(model, id, "onAdOff", error.toString())
                    // The explicit Unit keeps this branch from yielding null, which would
                    // otherwise also trigger the elvis branch below.
                    Unit
                }
            } ?: runCatching {
                val error = AdSDKError.CouldNotFindActivityShowAd
                AdSdk.logger.onAdOff(model, id, error)
                adCallback?.onAdOff(model, id, error)
                StorageLogAdUtil.putLog(model, id, "onAdOff", error.toString())
            }
        } else {
            // A null ad at this point is reported as already shown.
            val error = AdSDKError.AdHasBeenShowed
            AdSdk.logger.onAdOff(model, id, error)
            adCallback?.onAdOff(model, id, error)
            StorageLogAdUtil.putLog(model, id, "onAdOff", error.toString())
        }
    }
}
