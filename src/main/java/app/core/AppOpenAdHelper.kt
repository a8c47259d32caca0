/*
 * Drives app-open ads through load and show, reporting each outcome to both the global
 * AdsSDK.loadCallback and an optional AdListener2 and logging it through StorageLogAdUtil. loadAd
 * validates the ad unit id, marks the loader LOADING, arms a timeout and hands off to requestAd,
 * whose load result lands in AppOpenAdLoadHandler. showAd works on the ad the loader already holds
 * and either shows it or refuses with an onAdOff error.
 */
package app.core

import android.app.Activity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref

object AppOpenAdHelper {

    fun loadAd(
        loader: AdLoader<Any>,
        adModel: AdModel,
        timeOut: Long,
        callback: AdListener2?
    ) {
        // Passed by reference to the timeout and retry handlers.
        val retryNumber = Ref.IntRef()
        val idRequest = Ref.ObjectRef<String>()
        // Starts from variant 0 of the ad unit ids, since a fresh IntRef holds 0.
        idRequest.element = adModel.getIdAutoVariant(retryNumber.element)

        // An empty id aborts before any state change: the loader is not set to LOADING and no
        // timeout is armed.
        if (idRequest.element.isEmpty()) {
            AdSDKError.IdAdsNotValidate
                .also { error ->
                    AdsSDK.loadCallback.onAdOff(adModel, idRequest.element, error)
                    callback?.onAdOff(adModel, idRequest.element, error)
                    StorageLogAdUtil.putLog(adModel, idRequest.element, "onAdOff", error.toString())
                }
            return
        }
        loader.state = AdStatus.LOADING
        AdsSDK.loadCallback.onAdStartLoading(adModel, idRequest.element)
        callback?.onAdStartLoading(adModel, idRequest.element)
        StorageLogAdUtil.putLog(adModel, idRequest.element, "onAdStartLoading")

        loader.startTimeOut(timeOut, AdTimeoutAction(loader, callback, adModel, retryNumber, idRequest, 1))

        requestAd(loader, adModel, idRequest.element, timeOut,
            AdListenerWrapper(callback, adModel, loader, retryNumber, timeOut))
    }

    fun requestAd(
        loader: AdLoader<Any>,
        adModel: AdModel,
        idRequest: String,
        timeOut: Long,
        callback: AdListener2?
    ) {
        loader.idRequest = idRequest
        // timeOut is truncated to Int for the HTTP timeout; 3000 stays 3000, but values above
        // Int.MAX_VALUE do not keep their value.
        AppOpenAd.load(
            AdsSDK.app,
            idRequest,
            AdRequest.Builder().setHttpTimeoutMillis(timeOut.toInt()).build(),
            AppOpenAdLoadHandler(loader, adModel, callback, idRequest)
        )
    }

    fun showAd(
        loader: AdLoader<Any>,
        adModel: AdModel,
        callback: AdListener2?
    ) {
        // Uses the loaded ad's own unit id, falling back to variant 0 when no ad is held so errors
        // still carry an id.
        val idRequest = (loader.ad as AppOpenAd?)?.adUnitId ?: adModel.getIdAutoVariant(0)
        val currentActivity: Activity? = AdsSDK.latestActivity

        if (loader.ad == null) {
            AdSDKError.AdHasBeenShowed
                .also { error ->
                    AdsSDK.loadCallback.onAdOff(adModel, idRequest, error)
                    callback?.onAdOff(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", error.toString())
                }
            return
        }

        if (currentActivity == null) {
            AdSDKError.CouldNotFindActivityShowAd
                .also { error ->
                    AdsSDK.loadCallback.onAdOff(adModel, idRequest, error)
                    callback?.onAdOff(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", error.toString())
                }
            return
        }
        // A paid-event listener is attached only when a callback exists; the content callback is
        // attached either way.
        callback?.let {
            (loader.ad as AppOpenAd?)?.onPaidEventListener =
                PaidEventHandler(idRequest, loader, it, adModel, 2)
        }
        (loader.ad as AppOpenAd?)?.fullScreenContentCallback =
            FullScreenCallback(loader, adModel, callback, idRequest)

        // This check comes after the listeners are attached, so a refused show leaves them set on
        // the ad.
        if (AdsSDK.isLatestActivityAd || AdLoadingState.isConfigLoaded()) {
            AdSDKError.HaveAdFullScreenShowing
                .also { error ->
                    AdsSDK.loadCallback.onAdOff(adModel, idRequest, error)
                    callback?.onAdOff(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", error.toString())
                }
            return
        }

        AdLoadingState.setCurrentAd(adModel)
        (loader.ad as AppOpenAd?)?.setImmersiveMode(true)
        (loader.ad as AppOpenAd?)?.show(currentActivity)
    }
}
