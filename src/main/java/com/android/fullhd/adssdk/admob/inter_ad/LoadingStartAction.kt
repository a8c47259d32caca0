/*
 * Puts a loading step in front of showing an interstitial for a space. On invoke it hands
 * AdmobInter.withLoading the auto-show flag, the start time, the shared AdmobInter.loadingDelay
 * and a LoadAndShowAfterLoading action. That action dismisses the dialog, resets AdShowState and
 * calls AdmobInter.showAd with the same space, lifecycle, callback and flag.
 */
package com.android.fullhd.adssdk.admob.inter_ad

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdCallback

/**
 * Shows the loading UI (optionally with a delay) and then shows an ad when ready.
 */
internal class LoadingStartAction(
    private val autoShowLoading: Boolean,
    private val timeStartLoading: Long,
    private val dialogLoading: DialogLoadingInter?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: AdCallback?,
    private val ignoreTimeBetweenAd: Boolean,
) : () -> Unit {
    /**
     * A new LoadAndShowAfterLoading is built on each invoke, so every run carries the constructor
     * values unchanged.
     */
    override fun invoke() {
        AdmobInter.withLoading(
            autoShowLoading = autoShowLoading,
            triggerShowTime = timeStartLoading,
            delayDuration = AdmobInter.loadingDelay,
            action = LoadAndShowAfterLoading(
                dialogLoading = dialogLoading,
                space = space,
                lifecycle = lifecycle,
                adCallback = adCallback,
                ignoreTimeBetweenAd = ignoreTimeBetweenAd,
            ),
        )
    }
}
