/*
 * When invoked, it calls OooO00o.OooO00o with the auto-show flag, the loading start time and a
 * LoadAndShowDismiss built from the optional loading dialog. LoadAndShowLoading makes the same
 * call but passes a LoadAndShowCheck instead.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume

internal class LoadAndShowAutoLoading(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingAppResume?
) : () -> Unit {
    override fun invoke() {
        OooO00o.OooO00o(
            autoShowLoading,
            timeStartLoading,
            LoadAndShowDismiss(dialogLoading)
        )
    }
}
