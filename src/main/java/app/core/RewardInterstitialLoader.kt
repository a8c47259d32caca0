/*
 * Singleton manager for rewarded interstitial ads built on BaseAdManager. loadAd picks an ad id
 * from the AdModel, reports the start of loading to the scheduler, the listener and the log,
 * starts a timeout, and hands the request to RewardedInterLoader with a RewardedInterListener that
 * shares the same index holder. showAd checks that an ad is held, an activity exists and nothing
 * blocks a full-screen ad, then attaches paid-event and content callbacks and shows. Each refusal
 * in either method is reported as onAdOff to the scheduler, the listener and the log.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlin.jvm.internal.Ref

object RewardInterstitialLoader : BaseAdManager(
    adType = AdType.RewardInter,
    layoutLoadingId = R.layout.layout_dialog_loading_reward_default
) {
    /**
     * Returns the object itself.
     */
    val instance: RewardInterstitialLoader get() = this


    override fun loadAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        timeoutMillis: Long,
        listener: AdListener2?
    ) {
        // Shared with the timeout action and the load listener
        val indexKey = Ref.IntRef()
        // IntRef's element starts at 0, so the first id requested is the variant for index 0.
        val idAds = Ref.ObjectRef<String>()
        idAds.element = adModel.getIdAutoVariant(indexKey.element)
        // An empty id is reported to the given listener. The method returns before the state
        // becomes LOADING or a timeout starts, and the empty id is passed as placement.
        if (idAds.element.isEmpty()) {
            val adListener = listener
            AdSDK.scheduler.onAdOff(adModel, idAds.element, AdSDKError.IdAdsNotValidate)
            adListener?.onAdOff(adModel, idAds.element, AdSDKError.IdAdsNotValidate)
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idAds = idAds.element,
                callbackName = "onAdOff",
                message = AdSDKError.IdAdsNotValidate.toString()
            )
            return
        }

        // LOADING is set before the timeout starts and before the load request, so both see the
        // loader already loading.
        adLoader.state = AdStatus.LOADING
        AdSDK.scheduler.onAdStartLoading(adModel, idAds.element)
        listener?.onAdStartLoading(adModel, idAds.element)
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idAds = idAds.element,
            callbackName = "onAdStartLoading"
        )
        // The timeout starts before the load request, so it covers the whole load; AdTimeoutAction
        // receives the same Ref holders as the load listener.
        adLoader.startTimeOut(
            timeoutMillisecond = timeoutMillis,
            whenTimeout = AdTimeoutAction(adLoader, listener, adModel, indexKey, idAds, 3)
        )

        val adListener2 = RewardedInterListener(
            listener,
            adModel,
            adLoader,
            indexKey,
            timeoutMillis
        )
        // The current id string is passed here; the listener gets indexKey and timeoutMillis
        // rather than this id.
        RewardedInterLoader.loadRewardedAd(
            adLoader = adLoader,
            adModel = adModel,
            idAds = idAds.element,
            timeoutMillis = timeoutMillis,
            adListener2 = adListener2
        )
    }

    override fun showAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        listener: AdListener2?,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
    ) {
        // Uses the unit id of the held ad, or variant 0 of the model when no ad is held, so the
        // refusal below still has an id to report.
        val idAds = (adLoader.ad as RewardedInterstitialAd?)?.adUnitId ?: adModel.getIdAutoVariant(0)
        val activity = AdsSDK.latestActivity

        // A missing ad is reported as AdHasBeenShowed whatever the reason it is null, including
        // after a dismiss has released it.
        if (adLoader.ad == null) {
            AdSDK.scheduler.onAdOff(adModel, idAds, AdSDKError.AdHasBeenShowed)
            listener?.onAdOff(adModel, idAds, AdSDKError.AdHasBeenShowed)
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idAds = idAds,
                callbackName = "onAdOff",
                message = AdSDKError.AdHasBeenShowed.toString()
            )
            return
        }

        if (activity == null) {
            AdSDK.scheduler.onAdOff(adModel, idAds, AdSDKError.CouldNotFindActivityShowAd)
            listener?.onAdOff(adModel, idAds, AdSDKError.CouldNotFindActivityShowAd)
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idAds = idAds,
                callbackName = "onAdOff",
                message = AdSDKError.CouldNotFindActivityShowAd.toString()
            )
            return
        }

        // The paid-event handler is attached only when a listener exists, but the content callback
        // is always replaced, so one attached at load time no longer receives events for this
        // show.
        if (listener != null) {
            (adLoader.ad as RewardedInterstitialAd?)?.onPaidEventListener =
                PaidEventHandler(idAds, adLoader, listener, adModel, 6)
        }
        (adLoader.ad as RewardedInterstitialAd?)?.fullScreenContentCallback = RewardedInterCallback(
            adLoader,
            adModel,
            listener,
            idAds
        )

        // Shows only when AdsSDK.isLatestActivityAd and AdLoadingState.isConfigLoaded() are both
        // false, recording the current ad first; otherwise the show is refused as
        // HaveAdFullScreenShowing.
        if (!AdsSDK.isLatestActivityAd && !AdLoadingState.isConfigLoaded()) {
            AdLoadingState.setCurrentAd(adModel)
            (adLoader.ad as RewardedInterstitialAd?)?.setImmersiveMode(true)
            (adLoader.ad as RewardedInterstitialAd?)?.show(
                activity,
                RewardResultListener(onUserEarnedReward, 1)
            )
        } else {
            AdSDK.scheduler.onAdOff(adModel, idAds, AdSDKError.HaveAdFullScreenShowing)
            listener?.onAdOff(adModel, idAds, AdSDKError.HaveAdFullScreenShowing)
            StorageLogAdUtil.putLog(
                adModel = adModel,
                idAds = idAds,
                callbackName = "onAdOff",
                message = AdSDKError.HaveAdFullScreenShowing.toString()
            )
        }
    }

    /**
     * Defaults: 1 s load timeout, 20 s show timeout, max retries 1, and reload off.
     */
    init {
        // Runs once, when the object is first accessed, after the BaseAdManager constructor.
        setLoadTimeout(1000L)
        setShowTimeout(20000)
        reloadEnabled = false
        setMaxRetry(1)
    }
}
