/*
 * Starts a rewarded ad request for idRequest: the id is stored on the loader first, the timeout
 * becomes the request's HTTP timeout, and the result goes to a RewardedLoadCallback2 bound to this
 * loader.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

fun AdLoader<Any>.loadRewardedAd(
    adModel: AdModel,
    idRequest: String,
    timeOutMillis: Long,
    adListener: AdListener2?
) {
    this.idRequest = idRequest
    RewardedAd.load(
        AdsSDK.getApp(),
        idRequest,
        AdRequest.Builder()
            .setHttpTimeoutMillis(timeOutMillis.toInt()).build(),
        RewardedLoadCallback2(this, adModel, adListener, idRequest)
    )
}
