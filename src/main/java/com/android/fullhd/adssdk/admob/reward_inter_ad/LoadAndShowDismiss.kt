/*
 * Closes the loading dialog when one was given and skips a null dialog, then calls vp.OooOOOo.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import obrolix.vp

internal class LoadAndShowDismiss(

    private val dialogLoading: DialogLoadingReward?

) : () -> Unit {

    override fun invoke() {
        dialogLoading?.dismiss()
        vp.OooOOOo()
    }
}
