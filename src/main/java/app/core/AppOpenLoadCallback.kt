/*
 * Relays the outcome of an app-open ad load to the AppOpenAdAdapter it was built with, storing the
 * loaded ad and passing success or failure to the adapter's loadCallback.
 */
package app.core

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(private val loader: AppOpenAdAdapter) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        val adLoader = loader
        adLoader.log("ad loaded")
        adLoader.appOpenAdCallback = adLoader.loadCallback.onSuccess(adLoader)
        adLoader.adManagerAppOpenAd = appOpenAd
        // The adapter itself receives this ad's full-screen content events.
        appOpenAd.fullScreenContentCallback = adLoader
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader.log("ad load failed due to $loadAdError")
        loader.loadCallback.onFailure(loadAdError)
    }
}
