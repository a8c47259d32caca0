/*
 * Receives the load result of an interstitial request and passes it to the loader and the optional
 * listener. A failure keeps the LoadAdError on the loader and reports it as FailedToLoad. A
 * success attaches paid-event and forwarding full-screen callbacks to the new ad, stores it on the
 * loader and then reports onAdLoaded.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback2(
    val adLoader: AdLoader<Any>,
    val adModel: AdModel,
    val listener: AdListener2?,
    val adUnitId: String
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error.
        adLoader._errorLoadAd = loadAdError

        listener?.let {
            val error = AdSDKError.FailedToLoad(loadAdError)
            listener.onAdFailedToLoad(adModel, adUnitId, error)
        }

    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.setOnPaidEventListener(PaidEventHandler(adUnitId, adLoader, listener, adModel, 1))
        interstitialAd.setFullScreenContentCallback(
            ForwardingFullScreenCallback(
                adLoader,
                adModel,
                listener,
                adUnitId
            )
        )
        // Stored before the listener is told, so a showAd started from onAdLoaded finds the ad.
        adLoader.ad = interstitialAd
        listener?.let {
            listener.onAdLoaded(adModel, adUnitId)
        }
    }
}
