/*
 * Runs a loading step that ends only in cleanup, with no ad shown. Invoke passes the same timing
 * values to AdmobInter.withLoading together with a DismissLoadingAction, which dismisses the
 * dialog and resets AdShowState.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

/**
 * Runs the loading step, then dismisses the loading dialog.
 */
internal class LoadingStartDismissAction(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingInter?
) : () -> Unit {
    override fun invoke() {
        AdmobInter.withLoading(
            autoShowLoading = autoShowLoading,
            triggerShowTime = timeStartLoading,
            delayDuration = AdmobInter.loadingDelay,
            action = DismissLoadingAction(dialogLoading),
        )
    }
}
