/*
 * Loads and shows rewarded ads for an AdLoader. loadAd takes the model's first id variant, marks
 * the loader LOADING, starts the load timeout and requests the ad with an AdEventForwarder2 that
 * shares the index and id references with the timeout action. showAd checks that an ad is held,
 * that an activity exists and that no full-screen ad blocks it, attaches paid-event and
 * full-screen callbacks, then shows the ad and passes the earned reward to the caller's lambda.
 * The init block sets the timeouts, the retry limit and turns reloading off.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

object RewardedAdController : BaseAdManager(AdType.Rewarded, R.layout.layout_dialog_loading_reward_default) {
    val instance: RewardedAdController get() = this


    override fun loadAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        timeOutMillis: Long,
        adListener: AdListener2?
    ) {
        // index and adId are mutable references given to both the timeout action and the event
        // forwarder, so both work from the same current values.
        val index = Ref.IntRef()
        val adId = Ref.ObjectRef<String>()
        adId.element = adModel.getIdAutoVariant(index.element)

        // With an empty first id nothing is requested: the ad is reported off as IdAdsNotValidate,
        // and the loader's state and timer are left as they were.
        if (adId.element.isEmpty()) {
            val callback = adLoader.bannerNativeCallback
            AdsSDK.scheduler.onAdOff(adModel, adId.element, AdSDKError.IdAdsNotValidate)
            callback?.onAdOff(adModel, adId.element, AdSDKError.IdAdsNotValidate)
            StorageLogAdUtil.putLog(
                adModel,
                adId.element,
                "onAdOff",
                AdSDKError.IdAdsNotValidate.toString()
            )
        } else {
            adLoader.state = AdStatus.LOADING

            AdsSDK.scheduler.onAdStartLoading(adModel, adId.element)
            adListener?.onAdStartLoading(adModel, adId.element)

            StorageLogAdUtil.putLog(adModel, adId.element, "onAdStartLoading")

            // The timer starts before the request is made, so it covers the whole load.
            adLoader.startTimeOut(
                timeOutMillis,
                AdTimeoutAction(
                    adLoader,
                    adListener,
                    adModel,
                    index,
                    adId,
                    2
                )
            )

            val adEventForwarder = AdEventForwarder2(
                adListener,
                adModel,
                adLoader,
                index,
                timeOutMillis
            )

            adLoader.loadRewardedAd(adModel, adId.element, timeOutMillis, adEventForwarder)
        }
    }

    override fun showAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        adListener: AdListener2?,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
    ) {
        // The id used for reporting comes from the loaded ad when there is one and falls back to
        // the first id variant otherwise.
        val adId: String = (adLoader.ad as RewardedAd?)?.adUnitId ?: adModel.getIdAutoVariant(0)

        val activity = AdsSDK.latestNonAdActivity
        // A missing ad is reported as AdHasBeenShowed, and no new load is started here.
        if (adLoader.ad == null) {
            val value = AdSDKError.AdHasBeenShowed
            AdsSDK.scheduler.onAdOff(adModel, adId, value)
            adListener?.onAdOff(adModel, adId, value)
            StorageLogAdUtil.putLog(
                adModel,
                adId,
                "onAdOff",
                AdSDKError.AdHasBeenShowed.toString()
            )
        } else if (activity == null) {
            val error = AdSDKError.CouldNotFindActivityShowAd
            AdsSDK.scheduler.onAdOff(adModel, adId, error)
            adListener?.onAdOff(adModel, adId, error)
            StorageLogAdUtil.putLog(
                adModel,
                adId,
                "onAdOff",
                AdSDKError.CouldNotFindActivityShowAd.toString()
            )
        } else {
            // The paid-event handler is attached only when there is a listener to receive its
            // events.
            if (adListener != null) {
                (adLoader.ad as RewardedAd?)?.setOnPaidEventListener(
                    PaidEventHandler(
                        adId,
                        adLoader,
                        adListener,
                        adModel,
                        4
                    )
                )
            }

            (adLoader.ad as RewardedAd?)?.let {
                // The full-screen callback is attached before the blocking check, so it is in
                // place even when the show is refused below.
                it.fullScreenContentCallback =
                    FullScreenAdCallback2(adLoader, adModel, adListener, adId)
            }

            // Don't show while another full-screen ad is showing
            if (AdsSDK.isLatestActivityAd || AdLoadingState.isConfigLoaded) {
                // The show is refused when the latest activity is an ad or
                // AdLoadingState.isConfigLoaded is true; the ad stays on the loader for a later
                // call.
                val error = AdSDKError.HaveAdFullScreenShowing

                AdsSDK.scheduler.onAdOff(adModel, adId, error)
                adListener?.onAdOff(adModel, adId, error)
                StorageLogAdUtil.putLog(
                    adModel,
                    adId,
                    "onAdOff",
                    AdSDKError.HaveAdFullScreenShowing.toString()
                )
            } else {
                // The model is recorded as the current ad before show is called;
                // RewardResultListener passes the reward amount and type to onUserEarnedReward.
                AdLoadingState.setCurrentAd(adModel)
                (adLoader.ad as RewardedAd?)?.setImmersiveMode(AdConfig2.adsEnabled)
                (adLoader.ad as RewardedAd?)?.show(activity, RewardResultListener(onUserEarnedReward, 0))
            }
        }
    }

    init {
        setLoadTimeout(1000)
        reloadEnabled = false
        setShowTimeout(20000)
        setMaxRetry(1)
    }
}
