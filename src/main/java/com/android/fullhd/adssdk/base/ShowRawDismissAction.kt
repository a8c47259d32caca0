/*
 * Runs after the show delay. It dismisses the optional loading dialog, then wraps the actual show
 * in ShowRawAdAction. It runs that action now if there is no lifecycle or the lifecycle is
 * resumed; otherwise it hands the action to a ResumeObserver added to the lifecycle.
 */
package com.android.fullhd.adssdk.base

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.AdCallback
import obrolix.ResumeObserver

/** Dismiss loading, then show the ad once the lifecycle is RESUMED, via [ResumeObserver] if needed. */
internal class ShowRawDismissAction(
    private val dialogLoading: DialogLoadingInter?,
    private val lifecycle: Lifecycle?,
    private val eventLogger: EventLogger,
    private val adLoader: AdLoader<Any>,
    private val adModel: AdModel,
    private val adCallback: AdCallback?,
    private val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed before the resume check, so it never stays up while the show
        // waits for the lifecycle.
        dialogLoading?.dismiss()

        val dismissForeGround =
            ShowRawAdAction(eventLogger, adLoader, adModel, adCallback, onUserEarnedReward)

        // A null lifecycle is treated like a resumed one and shows at once. Any other state, such
        // as STARTED, defers the show to the observer.
        if (lifecycle == null) dismissForeGround() else if (lifecycle.currentState == Lifecycle.State.RESUMED) dismissForeGround() else {
            ResumeObserver(lifecycle, dismissForeGround).also {
                lifecycle.addObserver(it)
            }
        }
    }
}
