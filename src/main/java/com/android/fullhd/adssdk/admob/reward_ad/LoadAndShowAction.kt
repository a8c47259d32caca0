/*
 * Acts as the last gate before a rewarded ad is shown. It closes the loading dialog, finds the
 * model and cached loader for the space, and runs a fixed sequence of checks. Each failing check
 * reports its error to the SDK logger, the caller's AdCallback and the stored log, then returns. A
 * ShowRewardedAction is scheduled only when every check passes.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import obrolix.ActivityHelper
import obrolix.AdCallback
import obrolix.AdShowState

internal class LoadAndShowAction(
    private val dialogLoading: DialogLoadingReward?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: AdCallback?,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (amount: Int, type: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The dialog is closed and the state reset before any check, so the loading UI ends
        // whether or not an ad is shown.
        dialogLoading?.dismiss()
        AdShowState.reset()
        val (model, loader) = RewardAdHelper.findModelAndLoader(space)

        // When no config exists for the space, the error is logged against a placeholder model
        // with an empty id, because no real unit id is available.
        if (model == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdSdk.logger.onAdOff(notDefinedModel, "", error)
            adCallback?.onAdOff(notDefinedModel, "", error)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", error.toString())
            return
        }

        val (canUseAd, errorAds) = model.checkAccept()

        // Uses the loaded ad's unit id, falling back to the first configured variant when no ad is
        // cached.
        val id = loader?.ad?.adUnitId ?: model.getIdAutoVariant(index = 0)

        if (!canUseAd) {
            AdSdk.logger.onAdOff(model, id, errorAds)
            adCallback?.onAdOff(model, id, errorAds)
            StorageLogAdUtil.putLog(model, id, "onAdOff", errorAds.toString())
            return
        }

        if (loader == null) {
            val error = AdSDKError.NotInHasMapCache
            AdSdk.logger.onAdOff(model, id, error)
            adCallback?.onAdOff(model, id, error)
            StorageLogAdUtil.putLog(model, id, "onAdOff", error.toString())
            return
        }

        // A cached ad older than MAX_LOAD_HOURS is set to ERROR and reported as expired, along
        // with its recorded load-age difference.
        if (!loader.wasLoadTimeLessThanNHoursAgo(RewardAdHelper.MAX_LOAD_HOURS)) {
            loader.state = AdStatus.ERROR
            val error = AdSDKError.AdExpired(loader.dateDifferenceLastTimeLoad.toString())
            AdSdk.logger.onAdOff(model, id, error)
            adCallback?.onAdOff(model, id, error)
            StorageLogAdUtil.putLog(model, id, "onAdOff", error.toString())
            return
        }

        val haveAdFullScreenShowing = ActivityHelper.isAdShowing()

        val currentTime = System.currentTimeMillis()

        // This is the time elapsed since this loader last showed. The comparison is strict, so
        // with lastTimeShow 10000 and now 25000 the gap is 15000, which passes only if
        // MIN_TIME_BETWEEN_AD is below 15000.
        val adsRotationTime = currentTime - loader.lastTimeShow

        val isTimeValid = adsRotationTime > RewardAdHelper.MIN_TIME_BETWEEN_AD

        // The checks run in a fixed order: wrong type, then another full-screen ad showing, then
        // the cooldown. ignoreTimeBetweenAd bypasses only the cooldown.
        val (passed, validationError) = when {
            model.type != RewardAdHelper.REWARD_TYPE -> false to AdSDKError.WrongAdType
            haveAdFullScreenShowing -> false to AdSDKError.HaveAdFullScreenShowing
            !isTimeValid && !ignoreTimeBetweenAd -> {
                val timeMessage = "timeBetweenThisAds =  $adsRotationTime,timeBetweenAd =  ${RewardAdHelper.MIN_TIME_BETWEEN_AD},ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                false to AdSDKError.TimeBetweenShowAd(timeMessage)
            }
            else -> true to null
        }

        if (!passed) {
            AdSdk.logger.onAdOff(model, id, validationError)
            adCallback?.onAdOff(model, id, validationError)
            StorageLogAdUtil.putLog(model, id, "onAdOff", validationError.toString())
            return
        }

        // Only a loaded ad proceeds. SHOWED maps to AdHasBeenShowed, LOADING maps to AdIsLoading,
        // and any other state maps to AdIsError.
        if (!loader.isLoaded()) {
            val status = loader.state
            val error: AdSDKError = when (status) {
                AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                AdStatus.LOADING -> AdSDKError.AdIsLoading
                else -> AdSDKError.AdIsError
            }
            AdSdk.logger.onAdOff(model, id, error)
            adCallback?.onAdOff(model, id, error)
            StorageLogAdUtil.putLog(model, id, "onAdOff", error.toString())
            return
        }

        // The show itself is handed to ActivityHelper.runOnLifecycle with the given lifecycle
        // rather than being invoked here.
        ActivityHelper.runOnLifecycle(
            lifecycle,
            ShowRewardedAction(
                loader = loader,
                model = model,
                adCallback = adCallback,
                onUserEarnedReward = onUserEarnedReward
            )
        )
    }
}
