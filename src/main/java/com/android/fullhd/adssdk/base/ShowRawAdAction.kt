/*
 * Last step of the show flow. It closes the PermissionChecker step that ShowAction opened, then
 * asks EventLogger to show the checked loader's ad, passing the callback and the reward listener
 * along.
 */
package com.android.fullhd.adssdk.base

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import obrolix.AdCallback
import obrolix.PermissionChecker

/** Notify [PermissionChecker.onAfterShow], then perform the actual fullscreen show. */
internal class ShowRawAdAction(
    private val eventLogger: EventLogger,
    private val adLoader: AdLoader<Any>,
    private val adModel: AdModel,
    private val adCallback: AdCallback?,
    private val onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // This comes before showAd, so the permission step is already closed when the fullscreen
        // ad starts.
        PermissionChecker.onAfterShow()
        eventLogger.showAd(
            adLoader, adModel, adCallback,
            onUserEarnedReward,
        )
    }
}
