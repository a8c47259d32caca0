/*
 * Handles the closing of a collapsible native ad's popup: it dismisses the given popup, reports
 * the dismissal with the shared closedFlag value to the scheduler, the loader's
 * bannerNativeCallback and the storage log, then passes the flag to onDismissCallback and clears
 * the loader's popup reference.
 */
package app.core

import android.widget.PopupWindow
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import kotlin.jvm.internal.Ref

class NativeCollapsibleDismissListener(
    private val popupWindow: PopupWindow?,
    private val adLoader: AdLoader<*>,
    private val adModel: AdModel,
    private val closedFlag: Ref.BooleanRef,
    private val onDismissCallback: (collapsed: Boolean) -> Unit
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        popupWindow?.dismiss()
        AdLog.logInfo("AdmobNativeCollapsibleAdLoader", "showNativeAdView: on dismiss call back")
        val callback = adLoader.bannerNativeCallback
        AdsSDK.scheduler.onAdDismiss(adModel, adLoader.idRequest, closedFlag.element)
        callback?.onAdDismiss(adModel, adLoader.idRequest, closedFlag.element)
        StorageLogAdUtil.putLog(
            adModel,
            adLoader.idRequest,
            "onAdDismiss"
        )
        // closedFlag is read at dismiss time, so whatever its owner set before the popup closed is
        // what every receiver gets.
        onDismissCallback(closedFlag.element)
        adLoader.nativesCollapsiblePopupWindow = null
    }
}
