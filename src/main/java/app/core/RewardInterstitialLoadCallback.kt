/*
 * Receives the result of a rewarded interstitial load for one AdLoader, AdModel and placement. On
 * success it attaches a PaidEventHandler and a FullScreenAdForwarder built from the same values,
 * stores the ad in the loader, and only then calls onAdLoaded. On failure it keeps the error in
 * the loader and reports AdSDKError.FailedToLoad, leaving the loader state untouched.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardInterstitialLoadCallback(
    val adLoader: AdLoader<Any>,
    val adModel: AdModel,
    val listener: AdListener2?,
    val placement: String
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        adLoader._errorLoadAd = error
        listener?.onAdFailedToLoad(
            adModel,
            placement,
            AdSDKError.FailedToLoad(error)
        )
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        val thisPlacement = placement
        val thisAdLoader = adLoader
        val thisAdListener = listener
        val thisAdModel = adModel
        ad.onPaidEventListener = PaidEventHandler(
            thisPlacement,
            thisAdLoader,
            thisAdListener,
            thisAdModel,
            7
        )
        // Any callback set here is replaced when RewardInterstitialLoader.showAd assigns its own
        // before showing.
        ad.fullScreenContentCallback = FullScreenAdForwarder(
            thisAdLoader,
            thisAdModel,
            thisAdListener,
            thisPlacement
        )
        // Stored before onAdLoaded, so a listener that shows the ad at once finds it in the
        // loader.
        adLoader.ad = ad
        listener?.onAdLoaded(adModel, placement)
    }
}
