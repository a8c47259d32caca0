/*
 * When invoked, it dismisses the loading dialog if one was given, and then calls vp.OooOOOo().
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume

import obrolix.vp

internal class LoadAndShowDismiss(
    private val dialogLoading: DialogLoadingAppResume?
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        vp.OooOOOo()
    }
}
