/*
 * Declares the splash app-open ad configuration as a shared companion instance and routes its
 * loading and showing to AppOpenAdHelper.
 */
package app.core

import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType

class OpenAppSplashAdConfig(
    id: AdType,
    loading: Int ) : AdManager(id, loading) {

    companion object {
        /**
         * Built once per class load with load timeout 3000, show timeout 18000, no preload and up
         * to 4 retries.
         */
        val openAppSplash = OpenAppSplashAdConfig(
            AdType.OpenAppSplash,
            R.layout.layout_dialog_loading_app_resume_default
        ).apply {
            setLoadTimeout(3000)
            setShowTimeout(18000)
            preload = false
            setMaxRetry(4)
        }
    }


    override fun loadAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        timeOut: Long,
        callback: AdListener2?
    ) {
        AppOpenAdHelper.loadAd(
            adLoader,
            adModel,
            timeOut,
            callback
        )
    }

    override fun showAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        callback: AdListener2?,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
    ) {
        // onUserEarnedReward is never passed on or called here.
        AppOpenAdHelper.showAd(adLoader, adModel, callback)
    }


}
