/*
 * Relays each native ad lifecycle callback to a single listener as a matching event object. Each
 * handler first calls the base handler and logs the event name with a NativeAd prefix.
 */
package app.core

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(@JvmField val nativeActionsListener: NativeActionsListener) : AdListener() {

    companion object {
        @JvmStatic
        fun log(s: String) {
            "[NativeAd/] $s".logMessage()
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        log("onAdClicked")
        nativeActionsListener.invoke(NativeAdClicked)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        log("onAdClosed")
        nativeActionsListener.invoke(NativeAdClosed)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        log("onAdFailedToLoad $adError")
        // The load error is wrapped in the event so the listener can inspect the failure.
        nativeActionsListener.invoke(AdLoadFailed(adError))
    }

    override fun onAdImpression() {
        super.onAdImpression()
        log("onAdImpression")
        nativeActionsListener.invoke(NativeAdImpression)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        log("onAdOpened")
        nativeActionsListener.invoke(NativeAdOpened)
    }
}
