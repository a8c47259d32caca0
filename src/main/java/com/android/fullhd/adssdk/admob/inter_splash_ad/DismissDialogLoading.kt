/*
 * Dismisses the optional loading dialog, then calls vp.OooOOOo(); LoadingWithDismiss passes it as
 * its last argument.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

import obrolix.vp

internal class DismissDialogLoading(
    private val dialogLoading: DialogLoadingInter?,
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        vp.OooOOOo()
    }
}
