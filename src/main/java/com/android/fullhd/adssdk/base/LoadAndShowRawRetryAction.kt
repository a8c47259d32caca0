/*
 * Fallback callback for waitAdsLoad in the load-then-show flow. After the show delay it only
 * dismisses the loading dialog and closes the PermissionChecker step; no ad is shown.
 */
package com.android.fullhd.adssdk.base

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

/** Second waitAdsLoad callback: after the show delay, dismiss loading. */
internal class LoadAndShowRawRetryAction(
    private val eventLogger: EventLogger,
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingInter?,
) : () -> Unit {
    override fun invoke() {
        // It takes the same start time and loadTimeoutMillis as LoadAndShowRawWaitAction, so both
        // callbacks pass identical delay arguments.
        eventLogger.delayAction(
            requestDelayAutoShowLoading = autoShowLoading,
            timeStamp = timeStartLoading,
            timeToShow = eventLogger.loadTimeoutMillis,
            action = LoadAndShowRawDismissAction(dialogLoading),
        )
    }
}
