/*
 * Passes the same timing inputs as LoadAndShowDelayDismiss to OooO00o.OooO00o, but with a
 * LoadAndShowCheckTask as the action. The work it leads to is the full check-and-show path, not
 * only closing the dialog.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import obrolix.o000Oo0

internal class LoadAndShowDelayTask(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingReward?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: o000Oo0?,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (Int, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Every show parameter is forwarded unchanged; the check task is built here but does
        // nothing until it is invoked.
        OooO00o
            .OooO00o(
                autoShowLoading,
                timeStartLoading,
                OooO00o.OooO0o_2,
                LoadAndShowCheckTask(
                    dialogLoading,
                    space,
                    lifecycle,
                    adCallback,
                    ignoreTimeBetweenAd,
                    onUserEarnedReward
                )
            )
    }

}
