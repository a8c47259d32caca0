/*
 * Links the loading step to the show check. When invoked, it calls OooO00o.OooO00o with the
 * auto-show flag, the start time and, as the third argument, a LoadAndShowCheck built from the
 * dialog, space, lifecycle, callback and ignore flag. The parameters are stored unchanged until
 * invoke runs.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume

import obrolix.o000Oo0

internal class LoadAndShowLoading(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingAppResume?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: o000Oo0?,
    private val ignoreTimeBetweenAd: Boolean
) : () -> Unit {
    override fun invoke() {
        OooO00o.OooO00o(
            autoShowLoading,
            timeStartLoading,
            LoadAndShowCheck(
                dialogLoading,
                space,
                lifecycle,
                adCallback,
                ignoreTimeBetweenAd
            )
        )
    }
}
