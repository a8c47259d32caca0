/*
 * A deferred entry point that builds a LoadAndShowAction from its stored arguments. It hands that
 * action to RewardAdHelper.showLoadingThen with the loading start time and LOADING_DELAY. It
 * mirrors DismissAfterDelay but ends in the load-and-show checks instead of a plain dismissal.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import obrolix.AdCallback

internal class LoadAndShowAfterDelay(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingReward?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: AdCallback?,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (amount: Int, type: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The action is built only at invoke time, and it receives the stored dialog, space,
        // lifecycle and callbacks unchanged.
        val action = LoadAndShowAction(
            dialogLoading = dialogLoading,
            space = space,
            lifecycle = lifecycle,
            adCallback = adCallback,
            ignoreTimeBetweenAd = ignoreTimeBetweenAd,
            onUserEarnedReward = onUserEarnedReward
        )
        RewardAdHelper.showLoadingThen(
            autoShowLoading = autoShowLoading,
            timeStart = timeStartLoading,
            timeLoading = RewardAdHelper.LOADING_DELAY,
            action = action
        )
    }
}
