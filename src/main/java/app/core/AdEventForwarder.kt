/*
 * Routes a native ad's lifecycle events to the SDK-wide scheduler, to the loader's banner/native
 * callback and to a storage log. On a load failure it first retries the model's next id variant,
 * and only gives up once the variants run out. Each forwarding method logs the event first, then
 * notifies the scheduler and the callback, then records the event name. Those notifications pass
 * the constructor's model, not the incoming one. The loader's state and last-show time are updated
 * here, and the id index is shared through a mutable reference so that retries advance it across
 * calls.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import kotlin.jvm.internal.Ref

/**
 * idIndex is a shared counter that the failure handler advances in place, so whoever created the
 * reference sees which variant is current.
 */
class AdEventForwarder(
    private val loader: AdLoader<Any>,
    private val model: AdModel,
    private val idIndex: Ref.IntRef
) : AdListener2 {

    override fun onAdClicked(adsModel: AdModel, id: String) {
        AdEventLogger.logAdClicked(adsModel, id)
        // The callback is read from the loader at call time, so a callback set or cleared after
        // construction takes effect, and a null callback is skipped.
        val callback = loader.bannerNativeCallback
        AdSDK.scheduler.onAdClicked(model, id)
        callback?.onAdClicked(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdClicked")
    }

    override fun onAdClosed(adsModel: AdModel, id: String) {
        AdEventLogger.logAdClosed(adsModel, id)
        val callback = loader.bannerNativeCallback
        AdSDK.scheduler.onAdClosed(model, id)
        callback?.onAdClosed(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdClosed")
    }

    override fun onAdDismiss(adsModel: AdModel, id: String, isDestroyed: Boolean) {
        AdEventLogger.logAdDismiss(adsModel, id)
        val callback = loader.bannerNativeCallback
        AdSDK.scheduler.onAdDismiss(model, id, isDestroyed)
        callback?.onAdDismiss(model, id, isDestroyed)
        StorageLogAdUtil.putLog(model, id, "onAdDismiss")
    }

    /**
     * Full-screen, open, off, start-loading and swipe events are only logged, not forwarded.
     */
    override fun onAdDismissedFullScreenContent(adModel: AdModel, id: String) {
        AdEventLogger.logAdDismissedFullScreenContent(adModel, id)
    }

    /**
     * Intermediate failures are only logged. The scheduler, the callback and the storage log hear
     * about a failure once, after the last variant has failed.
     */
    override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {

        AdEventLogger.logAdFailedToLoad(adsModel, id)

        AdLog.logInfo(
            "AdmobNativeCollapsibleAdLoader",
            "Failed to load ad " + model.adsType + " high floor id " + model.getIdAutoVariant(idIndex.element) + " in index = " + idIndex.element + " | " + error
        )

        // try other id
        val keyAds = model.getIdAutoVariant(++idIndex.element)
        if (keyAds.length > 0) {
            // try load other id
            AdLog.logInfo(
                "AdmobNativeCollapsibleAdLoader",
                "Begin load next ad " + model.adsType + " high floor id " + keyAds + " in index = " + idIndex.element
            )
            // The retry reuses this forwarder as its listener, so the next failure continues from
            // the updated index.
            NativeAdShower.loadNativeAd(loader, model, this, keyAds)
        } else {
            // A zero-length id ends the chain: the loader is marked ERROR, and the last error is
            // reported with the id that failed.
            loader.state = AdStatus.ERROR
            AdLog.logInfo(
                "AdmobNativeCollapsibleAdLoader",
                "Failed to all id " + model.adsType + " of " + model
            )

            val callback = loader.bannerNativeCallback
            AdSDK.scheduler.onAdFailedToLoad(model, id, error)
            callback?.onAdFailedToLoad(model, id, error)
            StorageLogAdUtil.putLog(model,id,"onAdFailedToLoad", error.toString())

        }
    }


    override fun onAdFailedToShowFullScreenContent(adModel: AdModel, id: String, error: AdSDKError) {
        AdEventLogger.logAdFailedToShowFullScreenContent(adModel, id)
    }

    override fun onAdImpression(adsModel: AdModel, id: String) {
        AdEventLogger.logAdImpression(adsModel, id)
        // The state becomes SHOWED before the listeners run, and the show time is stamped only
        // after they return.
        loader.state = AdStatus.SHOWED
        val callback = loader.bannerNativeCallback
        AdSDK.scheduler.onAdImpression(model, id)
        callback?.onAdImpression(model, id)
        StorageLogAdUtil.putLog(model, id, "onAdImpression")
        loader.lastTimeShow = System.currentTimeMillis()
    }

    override fun onAdLoaded(adsModel:AdModel,id: String) {
        AdEventLogger.logAdLoaded(adsModel,id)

        loader.state = AdStatus.LOADED
        val callback = loader.bannerNativeCallback
        AdSDK.scheduler.onAdLoaded(model, id)
        callback?.onAdLoaded(model, id)
        StorageLogAdUtil.putLog(model,id,"onAdLoaded")
    }

    override fun onAdOff(adModel: AdModel, id: String, adSDKError: AdSDKError) {
        AdEventLogger.logAdOff(adModel, id)
    }

    override fun onAdOpened(adModel: AdModel, id: String) {
        AdEventLogger.logAdOpened(adModel, id)
    }


    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        AdEventLogger.logAdEventWithBundle(adsModel,id,bundle)

        val callback = loader.bannerNativeCallback
        AdSDK.scheduler.onAdPaidValueListener(model, id, bundle)
        callback?.onAdPaidValueListener(model, id, bundle)
        StorageLogAdUtil.putLog(model, id, "onAdPaidValueListener")

    }

    override fun onAdShowedFullScreenContent(adModel: AdModel, id: String) {
        AdEventLogger.logAdShowedFullScreenContent(adModel, id)
    }

    override fun onAdStartLoading(adModel: AdModel, id: String) {
        AdEventLogger.logAdStartLoading(adModel, id)
    }

    override fun onAdSwipeGestureClicked(adModel: AdModel, id: String) {
        AdEventLogger.logAdSwipeGestureClicked(adModel, id)
    }
}
