/*
 * Receives the Google app-open load result for one AdLoader and reports it to an optional
 * AdListener2 under placementId. A failure is stored in loader._errorLoadAd and reported as
 * AdSDKError.FailedToLoad. On success it first attaches a PaidEventHandler and a
 * FullScreenCallback, both built from the same loader, model, listener and placement. It then
 * stores the ad in loader.ad and only after that calls onAdLoaded, so a listener that reacts by
 * showing the ad finds it stored and wired.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdLoadHandler(
    val loader: AdLoader<Any>,
    val adModel: AdModel,
    val adListener: AdListener2?,
    val placementId: String
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader._errorLoadAd = loadAdError
        adListener?.onAdFailedToLoad(
            adModel, placementId, AdSDKError.FailedToLoad(loadAdError)
        )
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        ad.onPaidEventListener = PaidEventHandler(placementId, loader, adListener, adModel, 3)
        ad.fullScreenContentCallback = FullScreenCallback(loader, adModel, adListener, placementId)
        loader.ad = ad
        adListener?.onAdLoaded(adModel, placementId)
    }
}
