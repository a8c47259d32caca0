/*
 * When invoked, it dismisses the optional loading dialog and then calls vp.OooOOOo(), the same two
 * steps that LoadAndShowDismiss takes.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume

import obrolix.vp

internal class LoadAndShowDismissOnly(
    private val dialogLoading: DialogLoadingAppResume?
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        vp.OooOOOo()
    }
}
