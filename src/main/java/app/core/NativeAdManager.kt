/*
 * A singleton native manager loads ads per space and places them into view containers.
 * showNativeAd puts a loading view in the holder, starts a load on the shared instance, then waits
 * on the space's loader and hands the finished ad to NativeAdPlainShower. onLoad takes variant 0
 * of the model's ids and reports an empty id as onAdOff. Otherwise it marks the loader LOADING and
 * starts the load with a NativeAdListener4 that shares a retry counter. isReady spaces shows apart
 * by a time gap.
 */
package app.core

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import kotlin.jvm.internal.Ref

class NativeAdManager (
    set: Set<AdType>,
    @LayoutRes layoutShimmer: Int
) : AdLoaderManager(set, layoutShimmer) {

    companion object {
        val nativeInstance =
            NativeAdManager(setOf(AdType.Native), R.layout.layout_loading_view_default_ads_sdk)

        fun showNativeAd(
            adModel: AdModel,
            holder: ViewGroup,
            @LayoutRes shimmerLayout: Int?,
            space: String,
            showListener: AdListener2?,
            multiTouchDuration: Int,
            isSequenceDisplayed: Boolean
        ) {
            // The loading view goes in before the load starts, so the holder shows it while
            // waiting.
            holder.addLoadingView(shimmerLayout)
            val manager: AdLoaderManager = nativeInstance
            manager.loadAd(space, true, showListener)

            // If no loader maps to the space, the method logs and returns, and the loading view
            // added above stays in the holder.
            val adLoad = manager.getLoader(space) ?: run {
                val tag = "AdmobNative"
                val msg = "fail to map space with ad loader when loading ad - Space : $space}"
                DebugLogger.logError(tag, msg)
                return
            }

            // The ad is placed into the holder only from the waitAdsLoad callback, not directly
            // here.
            adLoad.waitAdsLoad({
                NativeAdPlainShower.showNativeAdInto(
                    adLoad,
                    adModel,
                    holder,
                    multiTouchDuration,
                    isSequenceDisplayed,
                    showListener
                )
            })
        }
    }

    /**
     * Shows the space's native ad in [containerParent] with the layout [containerHeight] (a layout
     * id), once the SDK has initialised. [useShimmerEffect] loads a new ad when the held one was
     * already shown.
     */
    fun loadNativeAd(
        adSpaceId: String,
        containerParent: ViewGroup,
        containerHeight: Int,
        useShimmerEffect: Boolean,
        listener: AdListener2?
    ) {
        // The loading layout comes from the app's resources and is fixed here rather than chosen
        // by the caller.
        val shimmerLayout: Int? = com.calvofen.flash.call.R.layout.layout_loading_ad_view_common
        AdsTaskManager.runWhenInit {
            ShowAdTask(
                adSpaceId, containerParent, containerHeight,
                shimmerLayout, useShimmerEffect, false, listener
            ).invoke()
        }
    }

    override fun onLoad(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        showListener: AdListener2?
    ) {
        // The listener is stored on the loader first; the notifications below read it back from
        // there.
        adLoader.bannerNativeCallback = showListener
        // A new counter starting at 0 is made for each load and shared with NativeAdListener4.
        val retryIndex = Ref.IntRef()
        val idRequest = adModel.getIdAutoVariant(retryIndex.element)
        // An empty first variant means no load is attempted; the space is reported off with
        // IdAdsNotValidate, and neither idRequest nor the loader state is changed.
        if (idRequest.isEmpty()) {
            val callback = adLoader.bannerNativeCallback
            val error = AdSDKError.IdAdsNotValidate
            AdsSDK.scheduler.onAdOff(adModel, idRequest, error)
            callback?.onAdOff(adModel, idRequest, error)
            StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", error.toString())
        } else {
            adLoader.idRequest = idRequest
            adLoader.state = AdStatus.LOADING
            val callback = adLoader.bannerNativeCallback
            AdsSDK.scheduler.onAdStartLoading(adModel, idRequest)
            callback?.onAdStartLoading(adModel, idRequest)
            StorageLogAdUtil.putLog(adModel, idRequest, "onAdStartLoading")

            NativeAdPlainShower.loadNativeAd(
                loader = adLoader,
                model = adModel,
                callback = NativeAdListener4(
                    loader = adLoader,
                    adModel = adModel,
                    retryIndex = retryIndex
                ),
                unitId = idRequest
            )
        }
    }

    override fun isReady(adLoader: AdLoader<Any>): Boolean {
        // Ready only when strictly more than adBlocked ms have passed since the last show; for
        // example, lastTimeShow 10000 and now 40000 give 30000, which is ready for adBlocked 25000
        // but not for 30000.
        return System.currentTimeMillis() - adLoader.lastTimeShow > AdRuntimeState.adBlocked
    }
}
