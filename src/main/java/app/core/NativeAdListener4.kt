/*
 * Receives the lifecycle events of one native ad request and turns them into loader state changes
 * and notifications. Every event is first logged through AdEventLogger. Load, impression, click,
 * paid-value, close and final-failure events are also sent, with the constructor's adModel, to
 * AdsSDK.scheduler, to the loader's bannerNativeCallback when one is set, and to StorageLogAdUtil.
 * A failed load steps through the model's high floor ids and reloads with this same listener and
 * the shared index, until the next id comes back empty.
 */
package app.core

import obrolix.AdEventLogger.logAdClicked
import obrolix.AdEventLogger.logAdClosed
import obrolix.AdEventLogger.logAdDismiss
import obrolix.AdEventLogger.logAdDismissedFullScreenContent
import obrolix.AdEventLogger.logAdFailedToLoad
import obrolix.AdEventLogger.logAdFailedToShowFullScreenContent
import obrolix.AdEventLogger.logAdImpression
import obrolix.AdEventLogger.logAdLoaded
import obrolix.AdEventLogger.logAdOff
import obrolix.AdEventLogger.logAdOpened
import obrolix.AdEventLogger.logAdPaidValue
import obrolix.AdEventLogger.logAdShowedFullScreenContent
import obrolix.AdEventLogger.logAdStartLoading
import obrolix.AdEventLogger.logAdSwipeGestureClicked
import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import kotlin.jvm.internal.Ref

/**
 * retryIndex is held by reference, so each increment made in onAdFailedToLoad stays visible to
 * every later call on this instance and to whoever created the box.
 */
class NativeAdListener4(
    private val loader: AdLoader<Any>,
    private val adModel: AdModel,
    private val retryIndex: Ref.IntRef
) : AdListener2 {

    /**
     * The model parameter only feeds the event log; the scheduler, the callback and the storage
     * log receive the adModel this listener was built with. State becomes LOADED before any of
     * them is notified.
     */
    override fun onAdLoaded(model: AdModel, unitId: String) {
        logAdLoaded(model, unitId)
        loader.state = AdStatus.LOADED
        // The callback is read before the scheduler runs, so the one notified is whatever was set
        // at that moment, even if the scheduler call replaces it.
        val cb = loader.bannerNativeCallback
        AdsSDK.scheduler.onAdLoaded(adModel, unitId)
        if (cb != null) cb.onAdLoaded(adModel, unitId)
        StorageLogAdUtil.putLog(adModel, unitId, "onAdLoaded")
    }

    /**
     * Opened, dismiss, full-screen, start-loading, off and swipe events are only logged; they
     * change no loader state and reach no callback.
     */
    override fun onAdOpened(model: AdModel, unitId: String) {
        logAdOpened(model, unitId)
    }

    override fun onAdImpression(model: AdModel, unitId: String) {
        logAdImpression(model, unitId)
        loader.state = AdStatus.SHOWED
        val cb = loader.bannerNativeCallback
        AdsSDK.scheduler.onAdImpression(adModel, unitId)
        if (cb != null) cb.onAdImpression(adModel, unitId)
        StorageLogAdUtil.putLog(adModel, unitId, "onAdImpression")
        // Show time is stored in epoch milliseconds after all notifications, so those
        // notifications still see the previous lastTimeShow.
        loader.lastTimeShow = System.currentTimeMillis()
    }

    override fun onAdClicked(model: AdModel, unitId: String) {
        logAdClicked(model, unitId)
        val cb = loader.bannerNativeCallback
        AdsSDK.scheduler.onAdClicked(adModel, unitId)
        if (cb != null) cb.onAdClicked(adModel, unitId)
        StorageLogAdUtil.putLog(adModel, unitId, "onAdClicked")
    }

    override fun onAdDismiss(model: AdModel, unitId: String, dismiss: Boolean) {
        logAdDismiss(model, unitId)
    }

    override fun onAdDismissedFullScreenContent(model: AdModel, unitId: String) {
        logAdDismissedFullScreenContent(model, unitId)
    }

    override fun onAdFailedToShowFullScreenContent(model: AdModel, unitId: String, error: AdSDKError?) {
        logAdFailedToShowFullScreenContent(model, unitId)
    }

    override fun onAdShowedFullScreenContent(model: AdModel, unitId: String) {
        logAdShowedFullScreenContent(model, unitId)
    }

    override fun onAdStartLoading(model: AdModel, unitId: String) {
        logAdStartLoading(model, unitId)
    }

    override fun onAdOff(model: AdModel, unitId: String, error: AdSDKError?) {
        logAdOff(model, unitId)
    }

    override fun onAdSwipeGestureClicked(model: AdModel, unitId: String) {
        logAdSwipeGestureClicked(model, unitId)
    }

    override fun onAdPaidValueListener(model: AdModel, unitId: String, extras: Bundle) {
        logAdPaidValue(model, unitId, extras)
        val cb = loader.bannerNativeCallback
        AdsSDK.scheduler.onAdPaidValueListener(adModel, unitId, extras)
        if (cb != null) cb.onAdPaidValueListener(adModel, unitId, extras)
        StorageLogAdUtil.putLog(adModel, unitId, "onAdPaidValueListener")
    }

    override fun onAdClosed(model: AdModel, unitId: String) {
        logAdClosed(model, unitId)
        val cb = loader.bannerNativeCallback
        AdsSDK.scheduler.onAdClosed(adModel, unitId)
        if (cb != null) cb.onAdClosed(adModel, unitId)
        StorageLogAdUtil.putLog(adModel, unitId, "onAdClosed")
    }

    /**
     * Worked example: with retryIndex at 0, a failure logs id 0, bumps the index to 1 and asks for
     * id 1. If that id is non-empty, a new load starts; otherwise the loader goes to ERROR, and
     * only then are the scheduler, the callback and storage told. Intermediate failures are never
     * reported outward.
     */
    override fun onAdFailedToLoad(model: AdModel, unitId: String, error: AdSDKError?) {
        logAdFailedToLoad(model, unitId)
        AdLog.logInfo(
            "AdmobNativeExt",
            "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(retryIndex.element)} in index = ${retryIndex.element} | $error"
        )
        // Try the next high floor id, if there is one
        val nextId = adModel.getIdAutoVariant(++retryIndex.element)
        if (nextId.isNotEmpty()) {
            AdLog.logInfo(
                "AdmobNativeExt",
                "Begin load next ad ${adModel.adsType} high floor id $nextId in index = ${retryIndex.element}"
            )
            // Passing this as the callback routes the retry's events back to this instance, so one
            // retry chain covers the whole request.
            NativeAdPlainShower.loadNativeAd(loader, adModel, this, nextId)
        } else {
            loader.state = AdStatus.ERROR
            AdLog.logInfo("AdmobNativeExt", "Failed to all id ${adModel.adsType} of $adModel")
            val cb = loader.bannerNativeCallback
            AdsSDK.scheduler.onAdFailedToLoad(adModel, unitId, error)
            if (cb != null) cb.onAdFailedToLoad(adModel, unitId, error)
            // When error is null, the stored detail is the text "null".
            StorageLogAdUtil.putLog(adModel, unitId, "onAdFailedToLoad", error.toString())
        }
    }
}
