/*
 * Forwards each Google Mobile Ads AdListener event to an optional AdListener2, tagging it with the
 * stored model and placementId. Two events also write to the shared AdLoader before the listener
 * hears of them. A load failure keeps its LoadAdError in _errorLoadAd, and an impression sets
 * state to SHOWED.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoaderListener(
    val loader: AdLoader<*>,
    val model: AdModel,
    val listener: AdListener2?,
    val placementId: String
) : AdListener() {

    override fun onAdClicked() {
        listener?.onAdClicked(model, placementId)
    }

    override fun onAdClosed() {
        listener?.onAdClosed(model, placementId)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The error is stored before the listener is told, so a listener that reads the loader
        // during this callback already sees it.
        loader._errorLoadAd = adError
        listener?.onAdFailedToLoad(model, placementId, AdSDKError.FailedToLoad(adError))
    }

    override fun onAdImpression() {
        loader.state = AdStatus.SHOWED
        listener?.onAdImpression(model, placementId)
    }

    override fun onAdLoaded() {
        listener?.onAdLoaded(model, placementId)
    }

    override fun onAdOpened() {
        listener?.onAdOpened(model, placementId)
    }

    override fun onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked()
        listener?.onAdSwipeGestureClicked(model, placementId)
    }
}
