/*
 * Wraps an optional delegate listener for one ad model and its loader. Most callbacks log an
 * event, forward to the app-wide AdsSDK.adCallback and the delegate, and store a log entry. Load
 * failures walk through the model's id variants: the shared retry counter is advanced and the
 * loader is asked to load the next id with this same listener. Only when no variant is left is the
 * failure reported. Load results and failures are not forwarded once the loader has flagged a
 * timeout. Load, impression and full-screen failure callbacks also update loader.state.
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
 * retryIndex is a Ref.IntRef so the variant position is shared with the creator and persists
 * across the chained loads that reuse this listener.
 */
class ForwardingAdListener(
    private val delegate: AdListener2?,
    private val model: AdModel,
    private val loader: AdLoader<Any>,
    private val retryIndex: Ref.IntRef,
    private val timeoutMillis: Long
) : AdListener2 {
    /**
     * Only logs the start of loading and forwards nothing.
     */
    override fun onAdStartLoading(adsModel: AdModel?, id: String?) = AdEventLogger.logAdEventL(adsModel, id)
    override fun onAdDismiss(adsModel: AdModel?, s: String?, b: Boolean) {
        // Only logs and forwards nothing to the app-wide callback or the delegate.
        AdEventLogger.logAdEventC(adsModel, s)
    }

    override fun onAdClicked(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventA(adsModel, id)
        AdsSDK.adCallback.onAdClicked(model, id)
        delegate?.onAdClicked(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdClicked")
    }

    override fun onAdClosed(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventD(adsModel, id)
        AdsSDK.adCallback.onAdClosed(model, id)
        delegate?.onAdClosed(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdClosed")
    }

    override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventE(adsModel, id)
        AdsSDK.adCallback.onAdDismissedFullScreenContent(model, id)
        delegate?.onAdDismissedFullScreenContent(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdDismissedFullScreenContent")
        // Drops the loader's ad reference after the full-screen ad is dismissed.
        loader.ad = null
    }

    override fun onAdFailedToLoad(adsModel: AdModel, id: String, adSDKError: AdSDKError?) {
        AdEventLogger.logAdEventF(adsModel, id)
        val adsType = model.adsType
        // Reads the id at the current position for logging before the counter moves. For example,
        // with element 0 it logs variant 0, and the pre-increment below then asks for variant 1.
        val currentId = model.getIdAutoVariant(retryIndex.element)
        DebugLogger.logInfo("AdmobInterExtension", "Failed to load ad $adsType high floor id $currentId in index = ${retryIndex.element} | $adSDKError")

        // Fall back to the next id variant; report the failure only once none is left
        val nextIndex = model.getIdAutoVariant(++retryIndex.element)
        if (nextIndex.isNotEmpty()) {
            val adsType = model.adsType
            val nextId = nextIndex
            DebugLogger.logInfo("AdmobInterExtension", "Begin load next ad $adsType high floor id $nextId in index = ${retryIndex.element}")
            // Passes this listener to the new request, so its success or failure comes back here
            // and the variant chain continues.
            loader.loadAdRequest(model, nextId, timeoutMillis, this)
        } else {
            DebugLogger.logInfo("AdmobInterExtension", "Failed to all id ${model.adsType} of $model")
            // Stops the loader's timeout and sets ERROR before checking isTimeoutLoadAds, so the
            // loader is left in ERROR whether or not the failure is reported.
            loader.stopTimeOut()
            loader.state = AdStatus.ERROR
            // If the loader has already flagged a timeout, the final failure is not passed to the
            // callbacks or the log.
            if (!loader.isTimeoutLoadAds) {
                AdsSDK.adCallback.onAdFailedToLoad(model, id, adSDKError)
                delegate?.onAdFailedToLoad(model, id, adSDKError)
                StorageLogAdUtil.putLog(model, id, "onAdFailedToLoad", adSDKError.toString())
            }
            loader.ad = null
        }
    }

    override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, adError: AdSDKError?) {
        AdEventLogger.logAdEventB(adsModel, id)
        loader.state = AdStatus.ERROR
        // Records the error text as a Crashlytics non-fatal exception before forwarding.
        FirebaseCrashlytics.getInstance().recordException(Exception(adError.toString()))
        AdsSDK.adCallback.onAdFailedToShowFullScreenContent(model, id, adError)
        delegate?.onAdFailedToShowFullScreenContent(model, id, adError)
        StorageLogAdUtil.putLog(model, id, "onAdFailedToShowFullScreenContent", adError.toString())
    }

    override fun onAdImpression(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventH(adsModel, id)
        loader.state = AdStatus.SHOWED
        AdsSDK.adCallback.onAdImpression(model, id)
        delegate?.onAdImpression(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdImpression")
    }

    override fun onAdLoaded(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventG(adsModel, id)
        // Stops the timeout and sets LOADED first, so the state is updated even when the timeout
        // flag suppresses the callbacks below.
        loader.stopTimeOut()
        loader.state = AdStatus.LOADED
        if (loader.isTimeoutLoadAds.not()) {
            AdsSDK.adCallback.onAdLoaded(model, id)
            delegate?.onAdLoaded(model, id)
            StorageLogAdUtil.putLog(model, id, "onAdLoaded")
        }
    }

    override fun onAdOff(adsModel: AdModel, id: String, adSDKError: AdSDKError?) {
        AdEventLogger.logAdEventI(adsModel, id)
        // Forwards the received adsModel rather than the constructor's model, as the later
        // callbacks in this class also do.
        AdsSDK.adCallback.onAdOff(adsModel, id, adSDKError)
        delegate?.onAdOff(adsModel, id, adSDKError)
        StorageLogAdUtil.putLog(adsModel, id, "onAdOff", adSDKError.toString())
    }

    override fun onAdOpened(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventJ(adsModel, id)
        AdsSDK.adCallback.onAdOpened(adsModel, id)
        delegate?.onAdOpened(adsModel, id)
        StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
    }

    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        AdEventLogger.logAdEventWithBundle(adsModel, id, bundle)
        AdsSDK.adCallback.onAdPaidValueListener(model, id, bundle)
        delegate?.onAdPaidValueListener(model, id, bundle)
        StorageLogAdUtil.putLog(model, id, "onAdPaidValueListener")
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventK(adsModel, id)
        AdsSDK.adCallback.onAdShowedFullScreenContent(model, id)
        delegate?.onAdShowedFullScreenContent(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdShowedFullScreenContent")
    }

    override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
        AdEventLogger.logAdEventM(adsModel, id)
        AdsSDK.adCallback.onAdSwipeGestureClicked(adsModel, id)
        delegate?.onAdSwipeGestureClicked(adsModel, id)
        StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
    }
}
