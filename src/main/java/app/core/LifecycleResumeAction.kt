/*
 * Runs as a plain callback that dismisses the loading dialog and then shows a loaded ad through
 * ShowRawAdAction, holding the show back until the host lifecycle is resumed.
 */
package app.core

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.base.ShowRawAdAction
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.ResumeObserver

class LifecycleResumeAction(
    private val dialog: DialogLoadingInter?,
    private val lifecycle: Lifecycle?,
    private val adManager: BaseAdManager,
    private val loader: AdLoader<Any>,
    private val model: AdModel,
    private val callback: AdListener2?,
    private val onAction: (rewardAmount: Int, rewardType: String) -> Unit
) : () -> Unit {

    override fun invoke() {
        dialog?.dismiss()

        val action = ShowRawAdAction(
            adManager,
            loader,
            model,
            callback,
            onAction
        )

        // With no lifecycle, or a RESUMED one, the ad shows at once; any other state, e.g.
        // STARTED, registers a ResumeObserver with the action instead.
        if (lifecycle == null) {
            action()
        } else if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            action()
        } else {
            lifecycle.addObserver(ResumeObserver(lifecycle, action))
        }
    }
}
