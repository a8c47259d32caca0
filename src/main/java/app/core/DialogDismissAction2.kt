/*
 * Runs as a plain callback. It dismisses the loading dialog if there is one and clears the current
 * ad in AdLoadingState. It then queues a ShowAction for the space, which AdsTaskManager runs once
 * initialized, passing autoShow and the reward handler through and false for its one fixed flag.
 */
package app.core

import com.android.fullhd.adssdk.base.ShowAction
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

class DialogDismissAction2(
    private val dialog: DialogLoadingInter?,
    private val adManager: BaseAdManager,
    private val space: String,
    private val lifecycle: Lifecycle?,
    private val callback: AdListener2?,
    private val autoShow: Boolean,
    private val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
) : () -> Unit {

    override fun invoke() {
        dialog?.dismiss()
        
        AdLoadingState.clearCurrentAd()
        
        AdsTaskManager.runWhenInitialized(
            ShowAction(
                adManager,
                space,
                lifecycle,
                callback,
                false,
                autoShow,
                onUserEarnedReward
            )
        )
    }
}
