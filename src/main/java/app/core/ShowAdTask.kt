/*
 * Shows a native ad for one ad unit in a container when invoked. It resolves the ad model and the
 * native loader. When the model is undefined or checkAdStatus refuses, it reports onAdOff to the
 * scheduler, the listener and the log. Otherwise it picks a path by loader state: waiting for a
 * load, showing the loaded ad in place, or handing over to NativeAdManager.showNativeAd.
 */
package app.core

import android.view.ViewGroup
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView

class ShowAdTask(
    val adUnitId: String,
    val container: ViewGroup,
    val layoutContainerBannerNativeId: Int,
    val layoutBannerResId: Int?,
    val reuseMode: Boolean,
    val nativeFullScreen: Boolean,
    val nativeListener: AdListener2?,
) : () -> Unit {
    override operator fun invoke() {
        val instance = NativeAdManager.nativeInstance
        val adModel = AdsSDK.getAdModel(adUnitId)
        val listener = nativeListener
        // An unknown unit is reported with a placeholder model from provideAdModelNotDefined and
        // an empty ad unit ID. Here error holds that model and error2 holds the SDK error.
        if (adModel == null) {
            val error = AdModel.provideAdModelNotDefined(adUnitId)
            val error2 = AdSDKError.NotDefineConfig(adUnitId)
            AdsSDK.scheduler.onAdOff(error, "", error2)
            listener?.onAdOff(error, "", error2)
            StorageLogAdUtil.putLog(error, "", "onAdOff", error2.toString())
            return
        }
        val checked = instance.checkAdStatus(adModel)
        val isReady = checked.first
        val error = checked.second
        val loader = instance.getLoader(adUnitId)
        // Uses the ID the loader last requested, falling back to the variant 0 ID when there is no
        // loader or its idRequest is empty.
        val logAdUnitId = loader?.idRequest.orEmpty()
            .ifEmpty { adModel.getIdAutoVariant(0) }
        if (!isReady) {
            AdsSDK.scheduler.onAdOff(adModel, logAdUnitId, error)
            listener?.onAdOff(adModel, logAdUnitId, error)
            StorageLogAdUtil.putLog(adModel, logAdUnitId, "onAdOff", error.toString())
            return
        }
        val state = loader?.state
        // A missing loader, or one in ERROR or DESTROYED, goes to NativeAdManager.showNativeAd in
        // the else branch. A state that no case below matches does nothing.
        if (loader != null && state !in setOf(AdStatus.ERROR, AdStatus.DESTROYED)) {
            when (state) {
                // A loading view is added at once. The ad is shown in place only when waitAdsLoad
                // runs the callback.
                AdStatus.LOADING -> {
                    container.addLoadingView(layoutBannerResId)
                    loader.waitAdsLoad({
                        NativeAdPlainShower.showNativeAdInto(
                            loader,
                            adModel,
                            container,
                            layoutContainerBannerNativeId,
                            nativeFullScreen,
                            nativeListener
                        )
                    })
                }

                AdStatus.LOADED -> {
                    NativeAdPlainShower.showNativeAdInto(
                        loader,
                        adModel,
                        container,
                        layoutContainerBannerNativeId,
                        nativeFullScreen,
                        listener
                    )
                }

                // An ad already shown is passed to NativeAdManager.showNativeAd when reuseMode is
                // on or the instance reports the loader ready. Otherwise the loader's current ad
                // is shown again in place.
                AdStatus.SHOWED -> {
                    if (reuseMode || instance.isReady(loader)) {
                        NativeAdManager.showNativeAd(
                            adModel,
                            container,
                            layoutBannerResId,
                            adUnitId,
                            nativeListener,
                            layoutContainerBannerNativeId,
                            nativeFullScreen
                        )
                    } else {
                        NativeAdPlainShower.showNativeAdInto(
                            loader,
                            adModel,
                            container,
                            layoutContainerBannerNativeId,
                            nativeFullScreen,
                            listener
                        )
                    }
                }

                else -> {}
            }
        } else {
            NativeAdManager.showNativeAd(
                adModel,
                container,
                layoutBannerResId,
                adUnitId,
                nativeListener,
                layoutContainerBannerNativeId,
                nativeFullScreen
            )
        }
    }
}
