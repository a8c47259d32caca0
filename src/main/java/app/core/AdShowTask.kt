/*
 * Picks, for one ad space, whether to start a fresh native ad load, wait on a load already
 * running, or show an ad already held, and does this when invoked as a plain () -> Unit. It gets
 * the space's AdModel from AdSDK, gates it with NativeCollapsibleAdManager.checkAdStatus, then
 * branches on the state of the space's loader. Each early stop reports onAdOff to AdSDK.scheduler,
 * the optional callback and StorageLogAdUtil.
 */
package app.core

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView

class AdShowTask(
    private val spaceId: String,
    private val container: ViewGroup,
    private val lifecycle: Lifecycle?,
    private val adLayoutRes: Int,
    private val loadingLayoutRes: Int,
    private val loadingLayoutId: Int?,
    private val forceReload: Boolean,
    private val isCollapsible: Boolean,
    private val clearOnShow: Boolean,
    private val useCollapsibleWindow: Boolean,
    private val callback: AdListener?
) : () -> Unit {

    override fun invoke() {
        val model = AdSDK.getAdModel(spaceId)
        // With no model there is no variant to request, so the off report carries a placeholder
        // model from provideAdModelNotDefined and an empty request id.
        if (model == null) {
            val error = AdSDKError.NotDefineConfig(spaceId)
            val errorModel = AdModel.provideAdModelNotDefined(spaceId)
            AdSDK.scheduler.onAdOff(errorModel, "", error)
            callback?.onAdOff(errorModel, "", error)
            StorageLogAdUtil.putLog(errorModel, "", "onAdOff", error.toString())
            return
        }

        // Check if ad is enabled
        val (isActive, error) = NativeCollapsibleAdManager.checkAdStatus(model)

        val loader = NativeCollapsibleAdManager.getLoader(spaceId)
        var idRequest = loader?.idRequest ?: ""
        // The request id prefers the one the loader last used and falls back to variant 0 of the
        // model, so an off report names an id even before any load.
        if (idRequest.isEmpty()) idRequest = model.getIdAutoVariant(0)

        if (!isActive) {
            AdSDK.scheduler.onAdOff(model, idRequest, error)
            callback?.onAdOff(model, idRequest, error)
            StorageLogAdUtil.putLog(model, idRequest, "onAdOff", error.toString())
            return
        }

        val currentState = loader?.state
        // This when has no else branch, so a loader state other than the four tested leaves the
        // container untouched.
        when {
            loader == null || currentState in setOf(AdStatus.ERROR, AdStatus.DESTROYED) -> {
                NativeCollapsibleAdManager.showLoadingAndLoad(
                    spaceId, callback, useCollapsibleWindow, model,
                    container, lifecycle, loadingLayoutId, loadingLayoutRes,
                    adLayoutRes, isCollapsible, clearOnShow
                )
            }
            // loader is non-null here, because a null loader gives a null state and is taken by
            // the first branch.
            currentState == AdStatus.LOADING -> {
                val popup = NativeCollapsibleAdManager.createLoadingPopup(
                    useCollapsibleWindow, model, container, lifecycle, loadingLayoutId, loadingLayoutRes
                )

                // The popup is null unless the model is NativeCollapsible and useCollapsibleWindow
                // is set; the loading view is added to the container either way.
                container.addLoadingView(loadingLayoutId)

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
            currentState == AdStatus.SHOWED -> {
                // The ad is reloaded when forced or when isReady finds more than
                // AdConfig2.adBlocked ms since the last show; otherwise the held ad is shown again
                // without a popup.
                if (forceReload || NativeCollapsibleAdManager.isReady(loader)) {
                    NativeCollapsibleAdManager.showLoadingAndLoad(
                        spaceId, callback, useCollapsibleWindow, model,
                        container, lifecycle, loadingLayoutId, loadingLayoutRes,
                        adLayoutRes, isCollapsible, clearOnShow
                    )
                } else {
                    NativeAdShower.showNativeAd(
                        loader, model, container, lifecycle, adLayoutRes,
                        loadingLayoutRes, isCollapsible, clearOnShow,
                        null, callback
                    )
                }
            }
            currentState == AdStatus.LOADED -> {
                NativeAdShower.showNativeAd(
                    loader, model, container, lifecycle, adLayoutRes,
                    loadingLayoutRes, isCollapsible, clearOnShow,
                    null, callback
                )
            }
        }
    }
}
