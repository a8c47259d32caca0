/*
 * Bridges an AppOpenAd's full-screen events to the mediation SDK: it acts as the ad's
 * FullScreenContentCallback and forwards each event, after logging it under logTag, to the
 * matching MediationAppOpenAdCallback method. Both lateinit fields must be assigned before showAd
 * or any event arrives, otherwise access throws UninitializedPropertyAccessException.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

/**
 * Wraps a [AppOpenAd] object to be used as a [MediationAppOpenAd] object.
 */
class AppOpenAdAdapter(
    val configuration: MediationAppOpenAdConfiguration,
    val loadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
) :
    FullScreenContentCallback(), MediationAppOpenAd {
    lateinit var adManagerAppOpenAd: AppOpenAd
    lateinit var appOpenAdCallback: MediationAppOpenAdCallback

    /**
     * Empty by default, giving log prefixes like "[AppOpen/] ad clicked" until a tag is set.
     */
    var logTag = ""

    fun log(message: String) {
        logMessage("[AppOpen/$logTag] $message")
    }

    override fun showAd(context: Context) {
        log("ad is showing")
        // The cast makes showAd throw ClassCastException when given a non-Activity context such as
        // the application context.
        adManagerAppOpenAd.show(context as Activity)
    }

    override fun onAdClicked() {
        log("ad clicked")
        appOpenAdCallback.reportAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        log("fullscreen ad content dismissed by user")
        appOpenAdCallback.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        log("fullscreen ad content failed to show due to $adError")
        appOpenAdCallback.onAdFailedToShow(adError)
    }

    override fun onAdImpression() {
        log("ad impression is recorded")
        appOpenAdCallback.reportAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        log("fullscreen ad content is shown")
        appOpenAdCallback.onAdOpened()
    }
}
