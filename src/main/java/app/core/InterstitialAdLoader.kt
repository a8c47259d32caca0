/*
 * Interstitial manager on top of BaseAdManager that hands each load and show straight to the
 * `AdLoader` it is given. Its companion builds one preconfigured instance when the companion
 * object is first initialized.
 */
package app.core

import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType

/**
 * Interstitial ad loader, shared through [interInstance], that uses the default inter loading dialog.
 */
class InterstitialAdLoader(
    type: AdType,
    layoutDialog: Int
) : BaseAdManager(type, layoutDialog) {

    /**
     * `priority` and `listener` are passed through unchanged, so any ordering or null handling is
     * left to the loader.
     */
    override fun loadAd(adLoader: AdLoader<Any>, adModel: AdModel, priority: Long, listener: AdEventListener?) {
        adLoader.loadAd(adModel, priority, listener)
    }

    override fun showAd(adLoader: AdLoader<Any>, adModel: AdModel, listener: AdEventListener?, onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit) {
        adLoader.showAd(adModel, listener)
    }

    /**
     * `apply` runs every setter before `interInstance` is assigned, so callers never see it
     * without its timeouts, reload switch and priority set.
     */
    companion object {
        /**
         * Shared instance with predefined configuration.
         */
        val interInstance: InterstitialAdLoader =
            InterstitialAdLoader(
                AdType.Inter,
                R.layout.layout_dialog_loading_inter_default
            ).apply {
                setLoadTimeout(15000L)      // 15 seconds
                // The show timeout is 3000 ms longer than the load timeout.
                setShowTimeout(18000L)      // 18 seconds
                reloadEnabled = false
                setPriority(1)
            }
    }
}
