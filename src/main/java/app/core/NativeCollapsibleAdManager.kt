/*
 * Singleton manager for NativeCollapsible and Native ads, built on BaseBannerManager with a
 * default loading layout. showLoadingAndLoad puts up loading UI, starts a load through loadAd,
 * then waits on the space's loader and hands the result to NativeAdShower. onLoad is the per-load
 * step: it picks the ad id, marks the loader LOADING and starts the native request.
 * createLoadingPopup supplies the optional overlay window, and isReady decides when a shown ad may
 * be replaced.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import kotlin.jvm.internal.Ref

object NativeCollapsibleAdManager : BaseBannerManager(
    adTypeSupport = setOf(AdType.NativeCollapsible, AdType.Native),
    loadingLayoutRes = R.layout.layout_loading_view_default_ads_sdk
) {
    val instance: NativeCollapsibleAdManager get() = this


    /** The visibility NativeAdShower gives a native ad's container that does not take the ad (View.GONE by default). */
    var minShowInterval: Int = android.view.View.GONE

    fun createLoadingPopup(
        useCollapsibleWindow: Boolean,
        model: AdModel,
        container: ViewGroup,
        lifecycle: Lifecycle?,
        layoutId: Int?,
        loadingLayoutRes: Int
    ): PopupWindow? {
        var popup: PopupWindow? = null
        // A popup is made only for NativeCollapsible with useCollapsibleWindow set; every other
        // case returns null, which callers pass along and dismiss with ?.
        if (useCollapsibleWindow && model.type == AdType.NativeCollapsible) {
            // The popup height comes from the minimumHeight of loadingLayoutRes, while its content
            // is inflated from layoutId, so the two layouts can differ.
            val height = LayoutInflater.from(container.context)
                .inflate(loadingLayoutRes, null, false)
                .minimumHeight

            var clickCount = 0
            var minClick = 2

            val view = LayoutInflater.from(container.context)
                .inflate(layoutId ?: R.layout.layout_loading_view_default_ads_sdk, null, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height)
            window.inputMethodMode = 0

            // Taps are counted and the window closes on the minClick-th tap: the first tap makes
            // clickCount 1 and leaves it open, the second makes it 2 and dismisses it if still
            // showing.
            view.setOnClickListener {
                clickCount++
                if (clickCount >= minClick && window.isShowing) {
                    window.dismiss()
                }
            }

            // Showing is posted so it runs after the container is laid out, and is skipped if the
            // window is already up or the container is no longer attached.
            container.post {
                if (!window.isShowing && container.isAttachedToWindow) {
                    // A drop-down opens below its anchor, so a y offset of -height lifts it by its
                    // own height: with height 300 px it covers the 300 px ending at the
                    // container's bottom edge.
                    window.showAsDropDown(container, 0, -height)
                }
            }

            lifecycle?.addObserver(PopupLifecycleObserver(window))
            popup = window
        }
        return popup
    }

    fun showLoadingAndLoad(
        space: String,
        callback: AdListener?,
        useCollapsibleWindow: Boolean,
        model: AdModel,
        container: ViewGroup,
        lifecycle: Lifecycle?,
        layoutId: Int?,
        loadingLayoutRes: Int,
        adLayoutRes: Int,
        isCollapsible: Boolean,
        clearOnShow: Boolean
    ) {
        val popup = createLoadingPopup(useCollapsibleWindow, model, container, lifecycle, layoutId, loadingLayoutRes)
        container.addLoadingView(layoutId)
        // The loader is looked up only after loadAd, so it is whichever loader loadAd left
        // registered for the space.
        loadAd(space, true, callback)

        val loader = getLoader(space)
        if (loader == null) {
            AdLog.logError("AdmobNativeCollapsible", "fail to map space with ad loader when loading ad - Space : $space}")
            return
        }

        loader.waitAdsLoad({
            NativeAdShower.showNativeAd(
                loader, model, container, lifecycle, adLayoutRes,
                loadingLayoutRes, isCollapsible, clearOnShow,
                popup, callback
            )
        }, {
            popup?.dismiss()
        })
    }

    /**
     * Ready means strictly more than AdConfig2.adBlocked ms since lastTimeShow: shown at 10,000
     * and checked at 40,000 with adBlocked 20,000 gives 30,000 > 20,000, so true; exactly 20,000
     * elapsed gives false.
     */
    override fun isReady(ad: AdLoader<Any>): Boolean = System.currentTimeMillis() - ad.lastTimeShow > AdConfig2.adBlocked

    override fun onLoad(ad: AdLoader<Any>, model: AdModel, callback: AdListener?) {
        ad.bannerNativeCallback = callback
        // IntRef starts at 0, so the first variant is requested; the same IntRef object goes to
        // AdEventForwarder, so both share one index cell.
        val indexRandom = Ref.IntRef()
        val idAd = model.getIdAutoVariant(indexRandom.element)

        // An empty id ends the load before any state change, so the loader keeps its earlier state
        // and idRequest.
        if (idAd.isEmpty()) {
            val error = AdSDKError.IdAdsNotValidate
            AdSDK.scheduler.onAdOff(model, idAd, error)
            ad.bannerNativeCallback?.onAdOff(model, idAd, error)
            StorageLogAdUtil.putLog(model, idAd, "onAdOff", error.toString())
            return
        }

        ad.idRequest = idAd
        // LOADING is set before the request so that AdShowTask, seeing this state, waits on the
        // running load rather than starting another.
        ad.state = AdStatus.LOADING
        AdSDK.scheduler.onAdStartLoading(model, idAd)
        ad.bannerNativeCallback?.onAdStartLoading(model, idAd)
        StorageLogAdUtil.putLog(model, idAd, "onAdStartLoading")

        val forwarder = AdEventForwarder(ad, model, indexRandom)
        NativeAdShower.loadNativeAd(ad, model, forwarder, idAd)
    }
}
