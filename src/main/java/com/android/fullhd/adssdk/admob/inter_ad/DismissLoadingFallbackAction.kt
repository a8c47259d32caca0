package com.android.fullhd.adssdk.admob.inter_ad

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdShowState

/** Dismisses the loading dialog and resets the ad showing state. */
internal class DismissLoadingFallbackAction(
    private val dialogLoading: DialogLoadingInter?
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        // This matches DismissLoadingAction. A null dialog is skipped, but the state is still
        // reset.
        AdShowState.reset()
    }
}
