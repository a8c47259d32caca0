/*
 * Reports each revenue event of a native ad by building a revenue bundle labelled "Native" from
 * the AdValue and the ad's response info. It passes that bundle to AdSDK.scheduler, to the
 * loader's stored callback and to the log.
 */
package app.core

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdPaidListener(
    private val ad: AdLoader<*>,
    private val nativeAd: NativeAd,
    private val model: AdModel,
    private val adType: Int
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        // idRequest is read from the loader when the event fires, not when the listener is made,
        // so it reflects the loader's latest request.
        val bundle = AdEventLogger.createRevenueBundle(adValue, ad.idRequest, "Native", nativeAd.responseInfo)

        when (adType) {
            0 -> {
                AdSDK.scheduler.onAdPaidValueListener(model, ad.idRequest, bundle)
                ad.bannerNativeCallback?.onAdPaidValueListener(model, ad.idRequest, bundle)
                StorageLogAdUtil.putLog(model, ad.idRequest, "onAdPaidValueListener")
            }
            else -> {
                AdSDK.scheduler.onAdPaidValueListener(model, ad.idRequest, bundle)
                ad.bannerNativeCallback?.onAdPaidValueListener(model, ad.idRequest, bundle)
                StorageLogAdUtil.putLog(model, ad.idRequest, "onAdPaidValueListener")
            }
        }
    }
}
