package com.android.fullhd.adssdk.admob.inter_ad

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdCallback
import obrolix.AdShowState

/**
 * Runs after loading completes: dismisses the loading dialog and shows an ad for the space.
 */
internal class LoadAndShowAfterLoading(
    private val dialogLoading: DialogLoadingInter?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: AdCallback?,
    private val ignoreTimeBetweenAd: Boolean,
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        // AdShowState is cleared before AdmobInter.showAd, so that show call does not start from
        // the state left by the loading phase.
        AdShowState.reset()
        AdmobInter.showAd(space, lifecycle, adCallback, ignoreTimeBetweenAd)
    }
}
