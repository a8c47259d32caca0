/*
 * Receives the banner events for one loader and ad model and passes them on. Events that have no
 * override here are only recorded through AdEventLogger. Click, close, load, impression and
 * paid-value events also pass, in this order, to AdsSDK.scheduler, to the loader's
 * bannerNativeCallback and to StorageLogAdUtil. A failed load moves on to the model's next id
 * variant and retries with this same instance, so loadIdPosition keeps counting across retries.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.AdsSDK

/**
 * Triển khai callback cho banner quảng cáo để xử lý các sự kiện vòng đời
 * Cung cấp logic xử lý khi tải quảng cáo, lỗi và các sự kiện tương tác
 */
class BannerAdCallback(
    private val adLoader: AdLoader<Any>,
    private val adModel: AdModel,
    private var loadIdPosition: Int
) : AdListener2 {


    /**
     * Only logged: neither the scheduler nor the loader's listener hears of this event.
     */
    override fun onAdSwipeGestureClicked(adsModel: AdModel?, id: String?) {
        AdEventLogger.logAdSwipeGestureClicked(adsModel,id)
    }

    override fun onAdClicked(adsModel: AdModel, id: String) {
        AdEventLogger.logAdClicked(adsModel,id)

        // The listener is read from the loader at each event, so it is the one that
        // AdmobBanner.onLoad last stored there, not one fixed when this callback was built.
        val callback = adLoader.bannerNativeCallback
        // Forwarded calls use the constructor's adModel, while the logger above gets the adsModel
        // argument from the event.
        AdsSDK.scheduler.onAdClicked(adModel, id)
        callback?.onAdClicked(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
    }

    override fun onAdClosed(adsModel: AdModel, id: String) {

        AdEventLogger.logAdClosed(adsModel,id)

        val callback = adLoader.bannerNativeCallback
        AdsSDK.scheduler.onAdClosed(adModel, id)
        callback?.onAdClosed(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
    }

    override fun onAdDismiss(adModel: AdModel?, id: String?, b: Boolean) {
        AdEventLogger.logAdDismiss(adModel,id)

    }

    override fun onAdDismissedFullScreenContent(adsModel: AdModel?, id: String?) {
        AdEventLogger.logAdDismissedFullScreenContent(adsModel,id)
    }

    override fun onAdFailedToLoad(adsModel: AdModel, id: String, adSDKError: AdSDKError?) {
        AdEventLogger.logAdFailedToLoad(adsModel,id)

        // The message logs the variant at the current position, which is the id that has just
        // failed.
        AdLog.logInfo(
            "AdmobBanerExt",
            "Failed to load ad ${adModel.adsType} high floor id ${
                adModel.getIdAutoVariant(
                    loadIdPosition
                )
            } in index = $loadIdPosition | $adSDKError"
        )

        // Pre-increment moves to the next variant before the lookup. For example, if the id at
        // position 0 fails, variant 1 is requested. An empty string means every variant has been
        // tried.
        val nextLoadId = adModel.getIdAutoVariant(++loadIdPosition)
        if (nextLoadId.isNotEmpty()) {
            AdLog.logInfo(
                "AdmobBanerExt", "Begin load next ad ${adModel.adsType} high floor " +
                        "id $nextLoadId in index = $loadIdPosition"
            )
            // Passing this instance keeps the advanced loadIdPosition for the next failure.
            BannerAdHelper.loadBannerAd(adLoader, adModel, this, nextLoadId)

        } else {
            // Reached only after the last variant fails. The id reported below is the final one
            // that was tried.
            adLoader.state = AdStatus.ERROR
            AdLog.logInfo(
                "AdmobBanerExt", "Failed to all id ${adModel.adsType} of $adModel"
            )
            val callback = adLoader.bannerNativeCallback
            AdsSDK.scheduler.onAdFailedToLoad(adModel,id, adSDKError)
            callback?.onAdFailedToLoad(adModel, id, adSDKError)
            StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", adSDKError.toString())
        }
    }

    override fun onAdFailedToShowFullScreenContent(adsModel: AdModel?, id: String?, adSDKError: AdSDKError?) {
        AdEventLogger.logAdFailedToShowFullScreenContent(adsModel,id)
    }

    override fun onAdImpression(adsModel: AdModel, id: String) {

        AdEventLogger.logAdImpression(adsModel,id)

        // Set before listeners run, so they already see the SHOWED state.
        adLoader.state = AdStatus.SHOWED
        val callback = adLoader.bannerNativeCallback
        AdsSDK.scheduler.onAdImpression(adModel, id)
        callback?.onAdImpression(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
        // AdmobBanner.isReady reports ready only once currentTimeMillis minus this value exceeds
        // AdConfig.cooldownSeconds.
        adLoader.lastTimeShow = System.currentTimeMillis()
    }

    override fun onAdLoaded(adsModel: AdModel, id: String) {
        AdEventLogger.logAdLoaded(adsModel,id)

        // Earlier failed variants did not change the state, so LOADED can follow several retries.
        adLoader.state = AdStatus.LOADED
        val callback = adLoader.bannerNativeCallback
        AdsSDK.scheduler.onAdLoaded(adModel, id)
        callback?.onAdLoaded(adModel, id)
        StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
    }

    override fun onAdOff(adModel: AdModel?, id: String?, adSDKError: AdSDKError?) {
        AdEventLogger.logAdOff(adModel,id)
    }

    override fun onAdOpened(adModel: AdModel?, id: String?) {
        AdEventLogger.logAdOpened(adModel,id)
    }

    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        AdEventLogger.logAdPaidValue(adsModel,id,bundle)

        val callback = adLoader.bannerNativeCallback
        AdsSDK.scheduler.onAdPaidValueListener(adModel, id, bundle)
        callback?.onAdPaidValueListener(adModel, id, bundle)
        StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel?, id: String?) {
        AdEventLogger.logAdShowedFullScreenContent(adsModel,id)
    }

    override fun onAdStartLoading(adModel: AdModel?, id: String?) {
        AdEventLogger.logAdStartLoading(adModel,id)
    }
}
