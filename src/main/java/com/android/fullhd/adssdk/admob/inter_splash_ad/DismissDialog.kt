/*
 * Callback that dismisses the loading dialog, if one was given, then calls vp.OooOOOo().
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

import obrolix.vp

internal class DismissDialog(
    private val dialogLoading: DialogLoadingInter?
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        vp.OooOOOo()
    }
}
