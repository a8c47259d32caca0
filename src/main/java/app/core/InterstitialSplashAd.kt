/*
 * An interstitial manager that hands loading and showing to the AdLoader interstitial extension
 * functions, exposed through the shared interSplash instance.
 */
package app.core

import androidx.annotation.LayoutRes
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.rewarded.RewardItem

class InterstitialSplashAd(type: AdType, @LayoutRes adDefaultViewHolder: Int) :
    AdManager(type, adDefaultViewHolder) {

    override fun loadAd(adLoader: AdLoader<Any>, adModel: AdModel, timeOut: Long, listener: AdListener2?) {
        adLoader.loadAd(adModel, timeOut, listener)
    }

    override fun showAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        listener: AdListener2?,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
    ) {
        // The reward callback is not used for this ad type.
        adLoader.showAd(adModel, listener)
    }

    companion object {

        /**
         * A shared instance configured once: load timeout 3000, show timeout 18000, caching off
         * and at most one retry.
         */
        @JvmStatic
        val interSplash: InterstitialSplashAd =
            InterstitialSplashAd(
                AdType.InterSplash,
                R.layout.layout_dialog_loading_reward_default
            ).apply {
                setLoadTimeout(3000L)
                setShowTimeout(18000L)
                cacheEnabled = false
                setMaxRetry(1)
            }
    }

}
