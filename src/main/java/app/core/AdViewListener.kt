/*
 * Listens to a banner AdView and passes each ad event to an optional AdListener2 with the stored
 * model and placementId, calling the base AdListener first each time. A failed load keeps its
 * LoadAdError in the loader's _errorLoadAd. A successful load stores the view as the loader's ad
 * and attaches a BannerPaidEventListener before the listener is told.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdViewListener(
    val listener: AdListener2?,
    val model: AdModel,
    val placementId: String,
    val loader: AdLoader<Any>,
    val view: AdView
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        listener?.onAdClicked(model, placementId)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        listener?.onAdClosed(model, placementId)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        loader._errorLoadAd = error
        listener?.onAdFailedToLoad(model, placementId, AdSDKError.FailedToLoad(error))
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener?.onAdImpression(model, placementId)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The loader's ad is set before onAdLoaded reaches the listener, so code reacting to that
        // event can read the view from the loader.
        loader.ad = view
        view.setOnPaidEventListener(
            BannerPaidEventListener(
                placementId,
                view,
                listener,
                model
            )
        )
        listener?.onAdLoaded(model, placementId)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        listener?.onAdOpened(model, placementId)
    }

    override fun onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked()
        listener?.onAdSwipeGestureClicked(model, placementId)
    }
}
