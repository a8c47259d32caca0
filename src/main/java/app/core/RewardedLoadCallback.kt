package app.core

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(private val rewardedAdAdapter: RewardedAdAdapter) : RewardedAdLoadCallback() {

    /**
     * onSuccess runs before the ad is stored, so rewardedAd still holds its earlier value during
     * that call.
     */
    override fun onAdLoaded(ad: RewardedAd) {
        rewardedAdAdapter.log("ad loaded")
         // call success and get MediationRewardedAdCallback object to report rewarded ad interactions to the Google Mobile Ads SDK.
        rewardedAdAdapter.rewardedCallback = rewardedAdAdapter.loadCallback.onSuccess(rewardedAdAdapter)
        // Store a reference to the ad.
        rewardedAdAdapter.rewardedAd = ad

        // The adapter receives the full-screen events for this ad.
        ad?.fullScreenContentCallback = rewardedAdAdapter
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        rewardedAdAdapter.log("ad load failed due to ${adError}")
        // Cleared before onFailure is reported, so no earlier ad remains.
        rewardedAdAdapter.rewardedAd = null
        // Callback function, call on failure to indicate that Google Mobile Ads SDK failed to load an ad from the adapter.
        rewardedAdAdapter.loadCallback.onFailure(adError)
    }
}
