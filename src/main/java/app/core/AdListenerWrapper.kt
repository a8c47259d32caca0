/*
 * Wraps an ad listener for one load and its retries: each callback is logged through
 * AdEventLogger, and most are then forwarded to AdsSDK.scheduler, to the optional delegate and to
 * StorageLogAdUtil. Load, impression and show-failure events also move adLoader.state. A failed
 * load walks through the model's id variants by advancing the shared retryIndex and requesting the
 * next id with this same wrapper as listener, so one instance follows the whole retry chain. Load
 * results are forwarded only while adLoader.isTimeoutLoadAds is false.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

/**
 * retryIndex is a shared mutable reference, so increments made here are seen by every holder of
 * it; timeoutMillis is used only for retry requests.
 */
class AdListenerWrapper(
    private val delegate: AdListener2?,
    private val adModel: AdModel,
    private val adLoader: AdLoader<Any>,
    private val retryIndex: Ref.IntRef,
    private val timeoutMillis: Long
) : AdListener2 {

    /**
     * Start of loading is only logged here and is not forwarded.
     */
    override fun onAdStartLoading(adsModel: AdModel?, id: String?) {
        AdEventLogger.logAdStartLoading(adsModel, id)
    }

    override fun onAdLoaded(adsModel: AdModel, id: String) {
        AdEventLogger.logAdLoaded(adsModel, id)
        // Stopping the timer before anything else keeps the timeout from running after a result
        // arrived; the state becomes LOADED even when the result is not forwarded.
        adLoader.stopTimeOut()
        adLoader.state = AdStatus.LOADED

        // After a timeout the load is still recorded on adLoader, but the scheduler, delegate and
        // storage log are not told.
        if (!adLoader.isTimeoutLoadAds) {
            AdsSDK.scheduler.onAdLoaded(adModel, id)
            delegate?.onAdLoaded(adModel, id)
            StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
        }
    }

    override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
        AdEventLogger.logAdFailedToLoad(adsModel, id)
        // retryIndex.element still points at the id that just failed, so that id is logged before
        // the index moves on.
        val model = adModel
        val index = retryIndex
        AdLog.logInfo(
            "AdmobOpenResumeExtension",
            "Failed to load ad ${model.adsType} high floor id ${model.getIdAutoVariant(index.element)} in index = ${index.element} | $error"
        )
        // Example: a failure at index 0 moves the index to 1; if getIdAutoVariant(1) is non-empty
        // a new request goes out, otherwise the chain ends.
        index.element++
        val next = model.getIdAutoVariant(index.element)
        if (next.isNotEmpty()) {
            AdLog.logInfo(
                "AdmobOpenResumeExtension",
                "Begin load next ad ${model.adsType} high floor id $next in index = ${index.element}"
            )
            // Passing this as listener keeps the same delegate, loader and shared index, so a
            // later failure continues from the new index.
            AppOpenAdHelper.requestAd(adLoader, adModel, next, timeoutMillis, this)
        } else {
            // An empty next id ends the chain: the loader is marked ERROR and the failure is
            // reported once, with the id of the last failed request.
            AdLog.logInfo("AdmobOpenResumeExtension", "Failed to all id " + model.adsType + " of " + model)
            adLoader.stopTimeOut()
            adLoader.state = AdStatus.ERROR
            if (!adLoader.isTimeoutLoadAds) {
                AdsSDK.scheduler.onAdFailedToLoad(model, id, error)
                delegate?.onAdFailedToLoad(model, id, error)
                StorageLogAdUtil.putLog(model, id, "onAdFailedToLoad", error.toString())
            }
            // The ad is cleared whether or not the failure was forwarded, so the loader holds no
            // ad once every id has failed.
            adLoader.ad = null
        }
    }

    override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
        AdEventLogger.logAdDismissedFullScreenContent(adsModel, id)
        AdsSDK.scheduler.onAdDismissedFullScreenContent(adModel, id)
        delegate?.onAdDismissedFullScreenContent(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdDismissedFullScreenContent")
        // The ad is dropped only after the listeners have run, so a dismissed full-screen ad is
        // not kept for another show.
        adLoader.ad = null
    }

    override fun onAdDismiss(adsModel: AdModel?, id: String?, isClosed: Boolean) {
        AdEventLogger.logAdDismiss(adsModel, id)
    }

    override fun onAdClosed(adsModel: AdModel, id: String) {
        AdEventLogger.logAdClosed(adsModel, id)
        AdsSDK.scheduler.onAdClosed(adModel, id)
        delegate?.onAdClosed(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
    }

    override fun onAdImpression(adsModel: AdModel, id: String) {
        AdEventLogger.logAdImpression(adsModel, id)
        // The loader is marked SHOWED before listeners run, so they already see the new state.
        adLoader.state = AdStatus.SHOWED
        AdsSDK.scheduler.onAdImpression(adModel, id)
        delegate?.onAdImpression(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
        AdEventLogger.logAdShowedFullScreenContent(adsModel, id)
        AdsSDK.scheduler.onAdShowedFullScreenContent(adModel, id)
        delegate?.onAdShowedFullScreenContent(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
    }

    override fun onAdFailedToShowFullScreenContent(
        adsModel: AdModel,
        id: String,
        error: AdSDKError?
    ) {
        AdEventLogger.logAdFailedToShowFullScreenContent(adsModel, id)
        adLoader.state = AdStatus.ERROR
        // The error text goes to Crashlytics as an exception message; a null error becomes the
        // text "null".
        FirebaseCrashlytics.getInstance().recordException(Exception(error.toString()))
        AdsSDK.scheduler.onAdFailedToShowFullScreenContent(adModel, id, error)
        delegate?.onAdFailedToShowFullScreenContent(adModel, id, error)

        StorageLogAdUtil.putLog(
            adModel,
            id,
            "onAdFailedToShowFullScreenContent",
            error.toString()
        )
    }

    /**
     * This callback, onAdOff and onAdSwipeGestureClicked forward the model given by the event,
     * while the others forward the constructor's adModel.
     */
    override fun onAdOpened(adsModel: AdModel, id: String) {
        AdEventLogger.logAdOpened(adsModel, id)
        AdsSDK.scheduler.onAdOpened(adsModel, id)
        delegate?.onAdOpened(adsModel, id)
        StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
    }

    override fun onAdClicked(adsModel: AdModel, id: String) {
        AdEventLogger.logAdClicked(adsModel, id)
        AdsSDK.scheduler.onAdClicked(adModel, id)
        delegate?.onAdClicked(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
    }

    override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
        AdEventLogger.logAdOff(adsModel, id)
        AdsSDK.scheduler.onAdOff(adsModel, id, error)
        delegate?.onAdOff(adsModel, id, error)
        StorageLogAdUtil.putLog(adsModel, id, "onAdOff", error.toString())
    }

    override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
        AdEventLogger.logAdSwipeGestureClicked(adsModel, id)
        AdsSDK.scheduler.onAdSwipeGestureClicked(adsModel, id)
        delegate?.onAdSwipeGestureClicked(adsModel, id)

        StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")

    }

    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        AdEventLogger.logAdPaidValue(adsModel, id, bundle)
        AdsSDK.scheduler.onAdPaidValueListener(adModel, id, bundle)
        delegate?.onAdPaidValueListener(adModel, id, bundle)
        StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
    }
}
