/*
 * Loads and shows interstitial ads through AdLoader extension functions. loadAd picks the ad unit
 * ID for the current retry, marks the loader LOADING, announces the start and arms a timeout. It
 * then issues the request through loadAdRequest, whose load callback reports to a
 * ForwardingAdListener wrapped around the caller's listener. showAd checks that an ad is held,
 * that an activity is available and that the SDK flags allow it, then attaches the paid-event and
 * full-screen callbacks and shows the ad. Each refusal is reported as onAdOff to the scheduler,
 * the listener and the log.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

fun AdLoader<Any>.loadAd(
    adModel: AdModel,
    timeOut: Long,
    listener: AdListener2?
) {
    // Shared with the timeout action and the retrying listener.
    val retryCount = Ref.IntRef()
    // The retry counter starts at 0, so the first request uses the ID for variant 0.
    val adsId = Ref.ObjectRef<String>()
    adsId.element = adModel.getIdAutoVariant(retryCount.element)
    // An empty ID is reported to the given listener, and state stays as it was.
    if (adsId.element.isEmpty()) {
        val error = AdSDKError.IdAdsNotValidate
        AdsSDK.scheduler.onAdOff(adModel, adsId.element, error)
        listener?.onAdOff(adModel, adsId.element, error)
        StorageLogAdUtil.putLog(adModel, adsId.element, "onAdOff", error.toString())
        return
    }

    state = AdStatus.LOADING
    AdsSDK.scheduler.onAdStartLoading(adModel, adsId.element)
    listener?.onAdStartLoading(adModel, adsId.element)
    StorageLogAdUtil.putLog(adModel, adsId.element, "onAdStartLoading")

    startTimeOut(timeOut, AdTimeoutAction(this, listener, adModel, retryCount, adsId, 0))

    // Load results go to this ForwardingAdListener, not straight to the caller's listener, and it
    // shares the same retry counter as the timeout action.
    loadAdRequest(
        adModel = adModel,
        adsId.element,
        timeOut,
        ForwardingAdListener(
            listener,
            adModel,
            loader = this,
            retryCount,
            timeOut
        )
    )
}

fun AdLoader<Any>.loadAdRequest(
    adModel: AdModel,
    idRequest: String,
    timeOut: Long,
    listener: AdListener2?
) {
    // The requested ID is stored on the loader before loading starts. The timeout doubles as the
    // HTTP timeout, so 3000L becomes 3000 through toInt.
    this.idRequest = idRequest
    InterstitialAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder()
            .setHttpTimeoutMillis(timeOut.toInt())
            .build(),
        InterstitialLoadCallback2(this, adModel, listener, idRequest)
    )
}

// show
fun AdLoader<Any>.showAd(
    adModel: AdModel,
    listener: AdListener2?
) {
    // Prefers the unit ID of the held ad and falls back to the variant 0 ID, so the refusals below
    // can still be logged when ad is null.
    val adUnitId: String = (ad as InterstitialAd?)?.adUnitId ?: adModel.getIdAutoVariant(0)
    val activitylastest = AdsSDK.latestNonAdActivity
    if (ad == null) {
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.scheduler.onAdOff(adModel, adUnitId, error)
        listener?.onAdOff(adModel, adUnitId, error)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", error.toString())
        return
    }
    if (activitylastest == null) {
        val error = AdSDKError.CouldNotFindActivityShowAd
        AdsSDK.scheduler.onAdOff(adModel, adUnitId, error)
        listener?.onAdOff(adModel, adUnitId, error)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", error.toString())
        return
    }

    listener?.let {
        (ad as InterstitialAd?)?.setOnPaidEventListener(
            PaidEventHandler(
                adUnitId, this, listener, adModel, 0
            )
        )
    }

    (ad as InterstitialAd?)?.setFullScreenContentCallback(
        FullScreenAdCallback(
            this,
            adModel,
            listener,
            adUnitId
        )
    )
    // Shows only when both SDK flags are false. setCurrentAd runs before show, so the dismiss or
    // failure callback can clear it.
    if (!AdsSDK.isLatestActivityAd && !AdsSDK.isConfigLoaded) {
        AdsSDK.setCurrentAd(adModel)

        (this.ad as InterstitialAd?)?.setImmersiveMode(true)
        (ad as InterstitialAd?)?.show(activitylastest)

    } else {
        val error = AdSDKError.HaveAdFullScreenShowing
        AdsSDK.scheduler.onAdOff(adModel, adUnitId, error)
        listener?.onAdOff(adModel, adUnitId, error)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", error.toString())
    }
}
