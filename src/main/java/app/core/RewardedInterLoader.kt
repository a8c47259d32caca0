/*
 * Starts one rewarded interstitial load for a single ad unit id. The request carries timeoutMillis
 * as its HTTP timeout, and a RewardInterstitialLoadCallback receives the result, built from the
 * loader, model, listener and id.
 */
package app.core

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

object RewardedInterLoader {
fun loadRewardedAd(
    adLoader: AdLoader<Any>,
    adModel: AdModel,
    idAds: String,
    timeoutMillis: Long,
    adListener2: AdListener?
) = with(adLoader) {
    val idRequest = idAds
    val listener = adListener2
    // The id is stored on the loader before the load call, so during retries idRequest always
    // names the newest attempt.
    this.idRequest = idRequest
    val build = AdRequest.Builder().setHttpTimeoutMillis(timeoutMillis.toInt()).build()
    RewardedInterstitialAd.load(AdSDK.getApp(), idRequest, build, RewardInterstitialLoadCallback(
        this,
        adModel,
        listener,
        idRequest,
    ))
}
}
