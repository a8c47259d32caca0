/*
 * Dismisses the loading dialog when present and resets AdShowState, with the same body as
 * DismissLoadingAction.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import obrolix.AdShowState

// Hàm đóng loading ngay
internal class DismissLoadingNow(
    private val dialogLoading: DialogLoadingReward?
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        AdShowState.reset()
    }
}
