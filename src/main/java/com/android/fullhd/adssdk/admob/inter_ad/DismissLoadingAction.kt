package com.android.fullhd.adssdk.admob.inter_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdShowState

/** Dismisses the loading dialog and resets the ad showing state. */
internal class DismissLoadingAction(
    private val dialogLoading: DialogLoadingInter?
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        // The state is reset even when dialogLoading is null.
        AdShowState.reset()
    }
}
