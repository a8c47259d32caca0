/*
 * Closes the reward loading dialog if there is one, then resets AdShowState. A null dialog still
 * resets the state.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import obrolix.AdShowState

internal class DismissLoadingAction(
    private val dialogLoading: DialogLoadingReward?
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        AdShowState.reset()
    }
}
