/*
 * Adapts an AdManagerInterstitialAd to the mediation interstitial interface: full-screen content
 * events are logged under logTag and forwarded to interstitialAdCallback, and showAd shows the
 * wrapped ad. Both lateinit fields must be assigned before any event or showAd call, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

class InterstitialAdWrapper(
    val adConfiguration: MediationInterstitialAdConfiguration,
    val adLoadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) : FullScreenContentCallback(), MediationInterstitialAd {

    lateinit var adManagerInterstitialAd: AdManagerInterstitialAd
    lateinit var interstitialAdCallback: MediationInterstitialAdCallback
    /**
     * Empty by default, so log lines read "[Interstitial/] ..." until it is set.
     */
    var logTag: String = ""

    fun log(message: String) {
        logMessage("[Interstitial/$logTag] $message")
    }

    /**
     * Clicks and impressions are reported as events, while show, dismiss and show failure map to
     * opened, closed and failed-to-show.
     */
    override fun onAdClicked() {
        log("ad clicked")
        interstitialAdCallback.reportAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        log("fullscreen ad content dismissed by user")
        interstitialAdCallback.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        log("fullscreen ad content failed to show due to $adError")
        interstitialAdCallback.onAdFailedToShow(adError)
    }

    override fun onAdImpression() {
        log("ad impression is recorded")
        interstitialAdCallback.reportAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        log("fullscreen ad content is shown")
        interstitialAdCallback.onAdOpened()
    }

    override fun showAd(context: Context) {
        log("ad is showing")
        // Needs an Activity context; any other Context fails the cast with ClassCastException.
        adManagerInterstitialAd.show(context as Activity)
    }
}
