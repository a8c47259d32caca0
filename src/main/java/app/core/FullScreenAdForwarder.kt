/*
 * Passes full-screen ad events straight to the optional listener, with no scheduler or log calls
 * and no change to AdLoadingState. Only a show failure touches the AdLoader: it is marked ERROR
 * and keeps the error before the listener hears of it. A dismiss here leaves lastTimeShow and the
 * held ad unchanged.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdForwarder(
    val adLoader: AdLoader<*>,
    val adModel: AdModel,
    val listener: AdListener2?,
    val placement: String
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        listener?.onAdClicked(adModel, placement)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        listener?.onAdDismissedFullScreenContent(adModel, placement)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // Set before notifying, so the listener sees the loader already in ERROR with this adError
        // stored.
        adLoader.state = AdStatus.ERROR
        adLoader._errorShowAd = adError
        listener?.onAdFailedToShowFullScreenContent(
            adModel,
            placement,
            AdSDKError.FailedToShow(adError)
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener?.onAdImpression(adModel, placement)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        listener?.onAdShowedFullScreenContent(adModel, placement)
    }
}
