package app.core

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Forwards each paid event of a banner AdView as a revenue bundle labelled "Banner": to the
 * scheduler, then the listener, then the log, as the other formats' paid listeners do.
 */
class BannerPaidEventListener(
    private val placementId: String,
    private val view: AdView,
    private val listener: AdListener2?,
    private val model: AdModel
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val bundle = AdEventLogger.createRevenueBundle(adValue, placementId, "Banner", view.responseInfo)
        AdSDK.scheduler.onAdPaidValueListener(model, placementId, bundle)
        listener?.onAdPaidValueListener(model, placementId, bundle)
        StorageLogAdUtil.putLog(model, placementId, "onAdPaidValueListener")
    }
}
