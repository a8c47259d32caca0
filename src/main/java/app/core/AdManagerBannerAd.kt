package app.core

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration

/**
 * Bridges AdManagerAdView listener events to the mediation adapter: the load result goes to
 * mediationBannerAdCallback, and later events go to the banner callback it returns.
 */
internal class AdManagerBannerAd(
    val bannerAdConfiguration: MediationBannerAdConfiguration,
    val mediationBannerAdCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
) : AdListener(), MediationBannerAd {

    var logTag: String = ""
    lateinit var adView: AdManagerAdView
    /**
     * Assigned only in onAdLoaded, so a close, click, open or impression event before a successful
     * load would throw UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdCallback: MediationBannerAdCallback


    // Called when the user returns to the app after tapping on an ad.
    override fun onAdClosed() {
        super.onAdClosed()
        log("ad closed")
        bannerAdCallback.onAdClosed()
    }

    // Called when an ad is clicked.
    override fun onAdClicked() {
        super.onAdClicked()
        log("ad clicked")
        bannerAdCallback.reportAdClicked()
    }

    // Called when an ad request failed.
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        log("ad load failed due to $adError")
        // A failed load has no banner callback yet, so the failure is reported on the load
        // callback.
        mediationBannerAdCallback.onFailure(adError)
    }

    // Called when the banner opened a full screen modal view.
    override fun onAdOpened() {
        super.onAdOpened()
        log("ad opened")
        bannerAdCallback.onAdOpened()
    }

    // Called when an impression is recorded for an ad.
    override fun onAdImpression() {
        super.onAdImpression()
        log("ad impression recorded")
        bannerAdCallback.reportAdImpression()
    }

    // Called when an ad request succeeded.
    override fun onAdLoaded() {
        super.onAdLoaded()
        log("ad loaded")
        bannerAdCallback = mediationBannerAdCallback.onSuccess(this@AdManagerBannerAd)
    }

    /**
     * adView must be assigned before the view is requested, or the lateinit read throws.
     */
    override fun getView(): View = adView

    fun log(message: String) {
        logMessage("[Banner/$logTag] $message")
    }
}
