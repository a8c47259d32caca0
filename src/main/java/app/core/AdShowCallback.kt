/*
 * Bridges the Google Mobile Ads full-screen callbacks of one shown ad to the SDK's own
 * AdListener2, tagging every event with the AdModel and request id fixed at construction. Each
 * override calls the base method first, then forwards; a null callback drops the events.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdShowCallback(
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
        // The show error is saved on the loader before the listener hears of it, and it is
        // recorded even when callback is null.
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
