/*
 * The first callback given to waitAdsLoad by LoadAndShowAction. It defers the show through
 * delayAction, then runs LoadAndShowRawShowAction with everything the later ShowAction needs. All
 * fields are carried over unchanged from LoadAndShowAction.
 */
package com.android.fullhd.adssdk.base

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdCallback

/** First waitAdsLoad callback: after the show delay, dismiss loading and show the ad. */
internal class LoadAndShowRawWaitAction(
    private val eventLogger: EventLogger,
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingInter?,
    private val space: String,
    private val lifecycle: Lifecycle?,
    private val adCallback: AdCallback?,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The timeStamp is the moment the dialog was shown, not the moment this callback runs.
        // Together with loadTimeoutMillis and the autoShowLoading flag, it lets delayAction decide
        // how long to hold the dialog.
        eventLogger.delayAction(
            requestDelayAutoShowLoading = autoShowLoading,
            timeStamp = timeStartLoading,
            timeToShow = eventLogger.loadTimeoutMillis,
            action = LoadAndShowRawShowAction(
                dialogLoading, eventLogger, space, lifecycle, adCallback,
                ignoreTimeBetweenAd, onUserEarnedReward,
            ),
        )
    }
}
