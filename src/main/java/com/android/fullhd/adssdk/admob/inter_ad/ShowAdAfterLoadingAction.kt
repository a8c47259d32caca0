/*
 * Closes the loading dialog at once, then hands the show to ActivityHelper.whenResumed with the
 * given lifecycle. The ShowAdAction, which performs the show and reports failures, is built and
 * invoked inside that block.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import com.google.android.gms.ads.interstitial.InterstitialAd
import obrolix.ActivityHelper
import obrolix.AdCallback

/** Dismisses the loading UI, then shows the ad through [ActivityHelper.whenResumed]. */
internal class ShowAdAfterLoadingAction(
    private val dialogLoading: DialogLoadingInter?,
    private val lifecycle: Lifecycle,
    private val adLoader: AdLoader<InterstitialAd>,
    private val adModel: AdModel,
    private val adCallback: AdCallback?,
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        // The dialog is dismissed before this call, so it is closed whether or not the block runs
        // right away.
        ActivityHelper.whenResumed(lifecycle) {
            ShowAdAction(
                adLoader = adLoader,
                adModel = adModel,
                adCallback = adCallback,
            ).invoke()
        }
    }
}
