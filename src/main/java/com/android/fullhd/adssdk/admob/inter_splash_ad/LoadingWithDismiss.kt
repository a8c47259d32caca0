/*
 * Starts the same loading step as LoadAndShowLoading, but passes DismissDialogLoading as the last
 * argument, so no ad check runs.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

internal class LoadingWithDismiss(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingInter?
) : () -> Unit {
    override fun invoke() {
        OooO00o.OooO00o_3.OooO00o(
            autoShowLoading,
            timeStartLoading,
            OooO00o.OooO0o_2,
            DismissDialogLoading(dialogLoading)
        )
    }
}
