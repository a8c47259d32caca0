/*
 * Final step of the load-then-show flow. It closes the dialog and the PermissionChecker step that
 * LoadAndShowAction opened, then hands the space to a fresh ShowAction, which runs every show
 * check again.
 */
package com.android.fullhd.adssdk.base

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import com.android.fullhd.adssdk.utils.AdsTaskManager
import obrolix.AdCallback
import obrolix.PermissionChecker

/** Show the loaded ad: dismiss loading, then enqueue the actual show. */
internal class LoadAndShowRawShowAction(
    private val dialogLoading: DialogLoadingInter?,
    private val eventLogger: EventLogger,
    private val space: String,
    private val lifecycle: Lifecycle?,
    private val adCallback: AdCallback?,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        // This balances the onBeforeShow from LoadAndShowAction. ShowAction opens a new step of
        // its own before it shows.
        PermissionChecker.onAfterShow()
        // autoShowLoading is forced to false so ShowAction creates no second loading dialog. The
        // run goes through AdsTaskManager.runWhenInitialized rather than being called directly.
        AdsTaskManager.runWhenInitialized(
            ShowAction(
                eventLogger, space, lifecycle, adCallback,
                autoShowLoading = false, ignoreTimeBetweenAd, onUserEarnedReward,
            )
        )
    }
}
