/*
 * Loads an ad for a space and then shows it once loading is done. It validates the model and the
 * time between ads, and can show a loading dialog. After the checks pass, it opens the
 * PermissionChecker show step and starts the load. It then registers two waitAdsLoad callbacks
 * that share the dialog and the start time: LoadAndShowRawWaitAction, which leads to the show, and
 * LoadAndShowRawRetryAction, which only dismisses. Every early exit is reported to the logger, the
 * callback and the stored log.
 */
package com.android.fullhd.adssdk.base

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdCallback
import obrolix.PermissionChecker

/** Load then, when ready, show: look up the model and, if it may be shown, load and wait for the ad. */
internal class LoadAndShowAction(
    private val eventLogger: EventLogger,
    private val space: String,
    private val lifecycle: Lifecycle?,
    private val adCallback: AdCallback?,
    private val autoShowLoading: Boolean,
    private val timeoutMillisecond: Long,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val e = eventLogger
        val space = space
        val lifecycle = lifecycle
        val callback = adCallback
        val autoShowLoading = autoShowLoading
        val timeout = timeoutMillisecond
        val ignoreTime = ignoreTimeBetweenAd
        val onUserEarnedReward = onUserEarnedReward

        // A missing model ends the call at once, with a placeholder model and an empty ad id.
        val (adModel, loader) = e.getAdModelAndLoader(space)
        if (adModel == null) {
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val sdkError = AdSDKError.NotDefineConfig(space)
            AdSdk.logger.onAdOff(notDefinedModel, "", sdkError)
            callback?.onAdOff(notDefinedModel, "", sdkError)
            StorageLogAdUtil.putLog(
                notDefinedModel, "", "onAdOff", sdkError.toString()
            )
            return
        }
        // The dialog is created here but is shown only at dialogLoading?.show(), after every check
        // has passed. On an early return it is never shown.
        val dialogLoading = if (autoShowLoading) {
            DialogLoadingInter.getNewInstance(lifecycle, e.context, null)
        } else null

        val (canShowAd, error) = e.checkAdModel(adModel)
        val idAd = adModel.getIdAutoVariant(0)
        if (!canShowAd) {
            AdSdk.logger.onAdOff(adModel, idAd, error)
            callback?.onAdOff(adModel, idAd, error)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", error.toString())
            return
        }
        // Check the loader against the model and the time between ads
        val (c, le) = e.checkLoaderAndModel(adModel, loader, ignoreTime)
        if (!c) {
            AdSdk.logger.onAdOff(adModel, idAd, le)
            callback?.onAdOff(adModel, idAd, le)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", le.toString())
            return
        }

        // Every path that follows closes this step: either the show action calls
        // PermissionChecker.onAfterShow, or the retry path reaches it through
        // LoadAndShowRawDismissAction.
        PermissionChecker.onBeforeShow(adModel)
        // The start time is taken just before the dialog appears and is handed to both callbacks
        // as the delayAction timeStamp.
        val startLoadTime = System.currentTimeMillis()
        dialogLoading?.show()

        // This reads the constructor properties directly; they hold the same values as the locals
        // above.
        e.loadAd(space, adCallback, timeoutMillisecond)

        // The loader is fetched again after loadAd instead of reusing the one from the lookup,
        // which may have been null. If getLoader still returns null, no callback is registered.
        e.getLoader(space)?.waitAdsLoad(
            LoadAndShowRawWaitAction(
                e, autoShowLoading, startLoadTime, dialogLoading, space,
                lifecycle, adCallback, ignoreTimeBetweenAd, onUserEarnedReward,
            ),
            LoadAndShowRawRetryAction(e, autoShowLoading, startLoadTime, dialogLoading)
        )
    }
}
