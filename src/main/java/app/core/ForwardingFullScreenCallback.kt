/*
 * Relays the full-screen events of a loaded interstitial to an optional listener, tagging each
 * with the ad model and ad unit ID given at construction. Each override calls the base method
 * first. With no listener the events are dropped, but a show failure is still recorded on the
 * loader.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ForwardingFullScreenCallback(
    val adLoader: AdLoader<*>,
    val adModel: AdModel,
    val listener: AdListener2?,
    val adUnitId: String,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        listener?.onAdClicked(adModel, adUnitId)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        listener?.onAdDismissedFullScreenContent(adModel, adUnitId)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        // Set whether or not a listener exists, so the loader keeps the latest show error.
        adLoader._errorShowAd = adError

        listener?.let {
            val error = AdSDKError.FailedToShow(adError)
            it.onAdFailedToShowFullScreenContent(adModel, adUnitId, error)
        }

    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener?.onAdImpression(adModel, adUnitId)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        listener?.onAdShowedFullScreenContent(adModel, adUnitId)
    }

}
