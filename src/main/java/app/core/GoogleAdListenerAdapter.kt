/*
 * Adapts Google's AdListener callbacks into AdListener2 calls, binding each one to the model and
 * ad id given at construction. With a null callback the events are dropped, except that a failure
 * or an impression still updates the loader.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class GoogleAdListenerAdapter(
    private val loader: AdLoader<*>,
    private val model: AdModel,
    private val callback: AdListener2?,
    private val adId: String
) : AdListener() {

    override fun onAdClicked() {
        callback?.onAdClicked(model, adId)
    }

    override fun onAdClosed() {
        callback?.onAdClosed(model, adId)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The raw load error is stored on the loader before forwarding, and the callback receives
        // it wrapped as a FailedToLoad.
        loader._errorLoadAd = loadAdError
        callback?.onAdFailedToLoad(model, adId, AdSDKError.FailedToLoad(loadAdError))
        AdLog.logError("Native", "load fail ${loadAdError.message}")
    }

    override fun onAdImpression() {
        // The state is set before the callback runs, so the callback already sees SHOWED.
        loader.state = AdStatus.SHOWED
        callback?.onAdImpression(model, adId)
    }

    override fun onAdLoaded() {
        callback?.onAdLoaded(model, adId)
    }

    override fun onAdOpened() {
        callback?.onAdOpened(model, adId)
    }

    override fun onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked()
        callback?.onAdSwipeGestureClicked(model, adId)
    }

}
