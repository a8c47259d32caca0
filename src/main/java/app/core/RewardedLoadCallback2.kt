/*
 * Handles the result of a rewarded-ad load: a failure is stored on the loader and reported as
 * FailedToLoad, a success wires the ad's paid and full-screen listeners, stores the ad on the
 * loader and notifies the callback.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback2(

    private val loader: AdLoader<Any>,
    private val adModel: AdModel,
    private val callback: AdListener2?,
    private val idRequest: String
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        loader._errorLoadAd = adError
        callback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(adError))
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // Listeners go on before the ad is stored, so whoever reads loader.ad gets one already
        // wired.
        rewardedAd.onPaidEventListener =
            PaidEventHandler(idRequest, loader, callback, adModel, 5)
        rewardedAd.fullScreenContentCallback =
            RewardedShowCallback(loader, adModel, callback, idRequest)
        loader.ad = rewardedAd
        callback?.onAdLoaded(adModel, idRequest)
    }
}
