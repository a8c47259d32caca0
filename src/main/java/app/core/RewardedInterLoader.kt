package app.core

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

public fun AdLoader.loadRewardedAd(
    adModel: AdModel,
    idRequest: String,
    timeoutMillis: Long,
    listener: AdListener?
) {
    // Records the id in flight before the request starts.
    this.idRequest = idRequest
    // toInt keeps only the low 32 bits, so timeoutMillis must not exceed Int.MAX_VALUE.
    val build = AdRequest.Builder().setHttpTimeoutMillis(timeoutMillis.toInt()).build()
    RewardedInterstitialAd.load(AdSDK.getApp(), idRequest, build, RewardedInterLoadCallback(
        this,
        adModel,
        listener,
        idRequest,
    ))
}
