/*
 * Passes autoShowLoading, timeStartLoading and OooO00o.OooO0o_2 to OooO00o.OooO00o together with a
 * LoadAndShowDismissTask, so the action given there only closes the loading dialog and calls
 * vp.OooOOOo.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward

internal class LoadAndShowDelayDismiss(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingReward?,
) : () -> Unit {

    override fun invoke() {
        OooO00o
            .OooO00o(
                autoShowLoading,
                timeStartLoading,
                OooO00o.OooO0o_2,
                LoadAndShowDismissTask(dialogLoading)
            )
    }
}
