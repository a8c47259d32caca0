/*
 * Starts the loading step through OooO00o.OooO00o_3.OooO00o with the auto-show flag, the start
 * time and OooO00o.OooO0o_2. As the last argument it passes a LoadAndShowCheck built from the same
 * dialog, space, lifecycle, callback and gap flag.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

import obrolix.o000Oo0

internal class LoadAndShowLoading(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingInter?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: o000Oo0?,
    private val ignoreTimeBetweenAd: Boolean,
) : () -> Unit {
    override fun invoke() {
        OooO00o.OooO00o_3.OooO00o(
            autoShowLoading,
            timeStartLoading,
            OooO00o.OooO0o_2,
            LoadAndShowCheck(
                dialogLoading = dialogLoading,
                space = space,
                lifecycle = lifecycle,
                adCallback = adCallback,
                ignoreTimeBetweenAd = ignoreTimeBetweenAd
            )
        )
    }
}
