/*
 * Adapts a loaded rewarded ad to the mediation rewarded ad interface and also serves as its
 * full-screen content callback. Full-screen events are logged and forwarded to rewardedCallback.
 * The dismissed and failed-to-show events also clear rewardedAd, so the same ad cannot be shown
 * again. showAd needs an Activity context and a non-null rewardedAd, and otherwise reports the
 * failure through the callback.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdAdapter(
    @JvmField val adConfiguration: MediationRewardedAdConfiguration,
    @JvmField val loadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
) : FullScreenContentCallback(), MediationRewardedAd {
    /**
     * Stays null until assigned elsewhere, and returns to null after the ad is dismissed or fails
     * to show. showAd treats null as not ready.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null

    /**
     * Every forward uses a safe call, so events that arrive while this is null are only logged.
     */
    @JvmField
    var rewardedCallback: MediationRewardedAdCallback? = null

    @JvmField
    var logTag: String = ""

    fun log(s: String) {
        "[Rewarded/$logTag] $s".logMessage()
    }

    override fun onAdClicked() {
        log("ad clicked")
        rewardedCallback?.reportAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        log("fullscreen ad content dismissed by user")
        rewardedAd = null
        rewardedCallback?.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        log("fullscreen ad content failed to show due to $adError")
        rewardedAd = null
        rewardedCallback?.onAdFailedToShow(adError)
    }

    override fun onAdImpression() {
        log("ad impression is recorded")
        rewardedCallback?.reportAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        log("fullscreen ad content is shown")
        rewardedCallback?.onAdOpened()
    }

    override fun showAd(context: Context) {
        log("ad is showing")
        val activityDoesNotExistErrorMessage = "ad failed to show as there was no activity context."
        val adIsntLoadedErrorMessage = "ad failed to show as the rewarded ad wasn't ready yet."

        if (context !is Activity) {
            log(activityDoesNotExistErrorMessage)
            rewardedCallback?.onAdFailedToShow(activityDoesNotExistErrorMessage)
            return
        }

        val ad = rewardedAd
        if (ad == null) {
            log(adIsntLoadedErrorMessage)
            rewardedCallback?.onAdFailedToShow(adIsntLoadedErrorMessage)
            return
        }

        // The second argument is the earned-reward listener that the ads library calls when the
        // user earns the reward.
        ad.show(context, DelegatingCallback(this, 25))
    }
}
