/*
 * Turns a paid event from a full-screen Google ad into a revenue bundle and hands it on. The type
 * code picks which ad class loader.ad is cast to and which format label goes into the bundle. The
 * bundle is built by AdEventLogger from the ad value, the id, the label and the loaded ad's
 * response info. The handler is only meaningful once loader.ad holds an ad of the class its code
 * expects.
 */
package app.core

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * [type] selects the ad format; even values also notify the SDK-wide listener
 * and write a storage log, odd values only notify [callback].
 */
class PaidEventHandler(
    private val adId: String,
    private val loader: AdLoader<*>,
    private val callback: AdListener2?,
    private val model: AdModel,
    private val type: Int
) : OnPaidEventListener {

    /**
     * Codes pair up by format: 0/1 interstitial, 2/3 app open, 4/5 rewarded, and 6 plus every
     * other value rewarded interstitial.
     */
    override fun onPaidEvent(adValue: AdValue) {

        when (type) {
            0 -> {
                // The nullable cast yields null response info when loader.ad is null. A non-null
                // ad of another class makes the cast throw ClassCastException, so the type code
                // must match the ad actually stored.
                val responseInfo = (loader.ad as InterstitialAd?)?.responseInfo
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "Inter", responseInfo)
                AdSDK.scheduler.onAdPaidValueListener(model, adId, bundle)
                callback?.onAdPaidValueListener(model, adId, bundle)
                StorageLogAdUtil.putLog(model,adId, "onAdPaidValueListener")
            }

            1 -> {
                val responseInfo = (loader.ad as InterstitialAd?)?.responseInfo
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "Inter", responseInfo)
                callback?.onAdPaidValueListener(model, adId, bundle)
            }


            2 -> {
                val responseInfo = (loader.ad as AppOpenAd?)?.responseInfo
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "OpenApp", responseInfo)
                AdSDK.scheduler.onAdPaidValueListener(model, adId, bundle)
                callback?.onAdPaidValueListener(model, adId, bundle)
                StorageLogAdUtil.putLog(model,adId, "onAdPaidValueListener")
            }

            3 -> {
                val responseInfo = (loader.ad as AppOpenAd?)?.responseInfo
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "OpenApp", responseInfo)
                callback?.onAdPaidValueListener(model, adId, bundle)
            }

            4 -> {
                val responseInfo = (loader.ad as RewardedAd?)?.responseInfo
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "Rewarded", responseInfo)
                AdSDK.scheduler.onAdPaidValueListener(model, adId, bundle )
                callback?.onAdPaidValueListener(model, adId, bundle)
                StorageLogAdUtil.putLog(model,adId, "onAdPaidValueListener")
            }

            5 -> {
                val responseInfo = (loader.ad as RewardedAd?)?.responseInfo
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "Rewarded", responseInfo)
                callback?.onAdPaidValueListener(model, adId, bundle)
            }

            6 -> {
                val responseInfo = (loader.ad as RewardedInterstitialAd?)?.responseInfo
                // Rewarded interstitial reuses the "Rewarded" label, so its bundles carry the same
                // format name as rewarded ads.
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "Rewarded", responseInfo)
                AdSDK.scheduler.onAdPaidValueListener(model, adId, bundle)
                callback?.onAdPaidValueListener(model, adId, bundle)
                StorageLogAdUtil.putLog(model,adId, "onAdPaidValueListener")
            }

            else -> {
                // Any code outside 0 to 6 lands here, negatives included. For example, 7 or -1
                // casts to RewardedInterstitialAd and notifies only the callback, skipping the
                // scheduler and the storage log.
                val responseInfo = (loader.ad as RewardedInterstitialAd?)?.responseInfo
                val bundle = AdEventLogger.createRevenueBundle(adValue, adId, "Rewarded", responseInfo)
                callback?.onAdPaidValueListener(model, adId, bundle)
            }

        }
        
    }

}
