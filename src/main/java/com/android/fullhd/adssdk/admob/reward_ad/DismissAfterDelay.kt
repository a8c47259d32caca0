/*
 * A deferred callback that builds a DismissLoadingAction for the stored dialog when invoked. It
 * passes that action to RewardAdHelper.showLoadingThen along with the loading start time and
 * RewardAdHelper.LOADING_DELAY.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward

// Hàm trì hoãn
internal class DismissAfterDelay(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingReward?
) : () -> Unit {
    override fun invoke() {
        val action = DismissLoadingAction(dialogLoading)
        RewardAdHelper.showLoadingThen(
            autoShowLoading = autoShowLoading,
            timeStart = timeStartLoading,
            timeLoading = RewardAdHelper.LOADING_DELAY,
            action = action
        )
    }
}
