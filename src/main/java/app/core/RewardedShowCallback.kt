/*
 * Forwards the full-screen events of a shown rewarded ad to an optional AdListener2, each one
 * carrying the AdModel and request id given at construction. Base methods run first in every
 * override; with no callback, events are dropped.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedShowCallback(
    private val loader: AdLoader<*>,
    private val adModel: AdModel,
    private val callback: AdListener2?,
    private val idRequest: String
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        callback?.onAdClicked(adModel, idRequest)
    }

    // Called when fullscreen content is dismissed.
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        callback?.onAdDismissedFullScreenContent(adModel, idRequest)
    }

    // Called when fullscreen content failed to show.
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The loader keeps the show error whether or not a callback is set, and keeps it before
        // the callback runs; the error is wrapped as FailedToShow for the listener.
        loader._errorShowAd = adError
        callback?.onAdFailedToShowFullScreenContent(
            adModel,
            idRequest,
            AdSDKError.FailedToShow(adError)
        )
    }

    // Called when an impression is recorded for the ad.
    override fun onAdImpression() {
        super.onAdImpression()
        callback?.onAdImpression(adModel, idRequest)
    }

    // Called when fullscreen content is shown.
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        callback?.onAdShowedFullScreenContent(adModel, idRequest)
    }
}
