/*
 * Shows an already loaded ad for a space, and loads nothing. Checks run in a fixed order: model
 * exists, model allows showing, a loader is cached, the loader is within expireHours, the time
 * between ads, and finally the load state. The first check that fails is reported to the logger,
 * the callback and the stored log, and the call returns. On success it opens the PermissionChecker
 * step and shows the optional dialog. It then delays ShowRawDismissAction, which dismisses the
 * dialog and shows the ad through ShowRawAdAction.
 */
package com.android.fullhd.adssdk.base

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdCallback
import obrolix.PermissionChecker

/**
 * Show a cached ad: validate ad-model, loader caching, ignore-time-between-ads and
 * load-status, then show the loading dialog, wait the show delay and perform the actual show.
 */
internal class ShowAction(
    private val eventLogger: EventLogger,
    private val space: String,
    private val lifecycle: Lifecycle?,
    private val adCallback: AdCallback?,
    private val autoShowLoading: Boolean,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val e = eventLogger
        val space = space
        val lifecycle = lifecycle
        val callback = adCallback
        val autoShowLoading = autoShowLoading
        val ignoreTime = ignoreTimeBetweenAd
        val onUserEarnedReward = onUserEarnedReward
        val (adModel, loader) = e.getAdModelAndLoader(space)
        if (adModel == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val sdkError = AdSDKError.NotDefineConfig(space)
            AdSdk.logger.onAdOff(notDefinedModel, "", sdkError)
            callback?.onAdOff(notDefinedModel, "", sdkError)
            StorageLogAdUtil.putLog(
                notDefinedModel,
                "",
                "onAdOff",
                sdkError.toString()
            )
            return
        }
        // Only created when autoShowLoading is set. LoadAndShowRawShowAction passes false, so that
        // path never creates a second dialog.
        val dialogLoading = if (autoShowLoading) {
            DialogLoadingInter.getNewInstance(lifecycle, e.context, null)
        } else null
        val (canShowAd, error) = e.checkAdModel(adModel)
        // The first variant id is used in every "off" report from here on.
        val idAd = adModel.getIdAutoVariant(0)
        if (!canShowAd) {
            AdSdk.logger.onAdOff(adModel, idAd, error)
            callback?.onAdOff(adModel, idAd, error)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", error.toString())
            return
        }


        // No loader cached for this space: nothing was loaded
        if (loader == null) {
            // Unlike LoadAction, show never starts a load when the loader is missing; it only
            // reports NotInHasMapCache.
            val sdkError = AdSDKError.NotInHasMapCache
            AdSdk.logger.onAdOff(adModel, idAd, sdkError)
            callback?.onAdOff(adModel, idAd, sdkError)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", sdkError.toString())
            return
        }


        // A stale loader is marked ERROR before AdExpired is reported, with its age from
        // dateDifferenceLastTimeLoad as text. The expiry check runs before the time-between-ads
        // check.
        if (!loader.wasLoadTimeLessThanNHoursAgo(e.expireHours)) {
            loader.state = AdStatus.ERROR
            val sdkError = AdSDKError.AdExpired(loader.dateDifferenceLastTimeLoad.toString())
            AdSdk.logger.onAdOff(adModel, idAd, sdkError)
            callback?.onAdOff(adModel, idAd, sdkError)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", sdkError.toString())
            return
        }

        // check the time between ads unless ignoreTimeBetweenAd is set
        val (statusIgnore, sdkError) = e.checkLoaderAndModel(adModel, loader, ignoreTime)
        if (!statusIgnore) {
            AdSdk.logger.onAdOff(adModel, idAd, sdkError)
            callback?.onAdOff(adModel, idAd, sdkError)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", sdkError.toString())
            return
        }

        // The failure reason comes from the loader's state. For example, a loader in SHOWED state
        // reports AdHasBeenShowed and one in LOADING reports AdIsLoading; any other state falls to
        // AdIsError.
        if (!loader.isLoaded()) {
            val error = when (loader.state) {
                AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                AdStatus.LOADING -> AdSDKError.AdIsLoading
                else -> AdSDKError.AdIsError
            }
            AdSdk.logger.onAdOff(adModel, idAd, error)
            callback?.onAdOff(adModel, idAd, error)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", error.toString())
            return
        }

        // This is called only after every check passes. ShowRawAdAction calls the matching
        // onAfterShow right before the actual show.
        PermissionChecker.onBeforeShow(adModel)
        // The time is captured before dialogLoading?.show() and passed as timeStamp, so the delay
        // counts from when the dialog appeared.
        val startLoadTime = System.currentTimeMillis()
        dialogLoading?.show()

        // The dialog, lifecycle and checked loader are all bound into the action now; the show
        // itself happens only when delayAction runs it.
        val showRawAd = ShowRawDismissAction(
            dialogLoading, lifecycle, e, loader, adModel, callback, onUserEarnedReward
        )

        e.delayAction(
            /* requestDelayAutoShowLoading = */ autoShowLoading,
            /* timeStamp = */ startLoadTime,
            /* timeToShow = */ e.loadTimeoutMillis,
            /* action = */ showRawAd
        ) // show
    }
}
