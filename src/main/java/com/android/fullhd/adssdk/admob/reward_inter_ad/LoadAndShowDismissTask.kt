/*
 * Same steps as LoadAndShowDismiss: dismiss the optional loading dialog, then call vp.OooOOOo, in
 * that order.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import obrolix.vp

internal class LoadAndShowDismissTask(
    private val dialogLoading: DialogLoadingReward?
) : () -> Unit {

    override fun invoke() {
        dialogLoading?.dismiss()
        vp.OooOOOo()
    }
}
