/*
 * Receives interstitial ad load results for an InterstitialAdWrapper, storing a loaded ad and
 * making the wrapper its full-screen callback, or forwarding the error.
 */
package app.core

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterstitialLoadCallback(
    @JvmField val holder: InterstitialAdWrapper
) : AdManagerInterstitialAdLoadCallback() {


    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        holder.log("ad loaded")
        // onSuccess runs before the new ad is stored in the holder.
        holder.interstitialAdCallback = holder.adLoadCallback.onSuccess(holder)
        holder.adManagerInterstitialAd = ad
        ad.setFullScreenContentCallback(holder)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        holder.log("ad load failed due to $adError")
        holder.adLoadCallback.onFailure(adError)
    }
}
