/*
 * Fills one banner container for one ad space: it either reports the ad as off, starts a new load,
 * waits on a load in progress, or attaches an already loaded ad. It first resolves the space's
 * model and checks whether the ad can show. Either failure sends onAdOff to the scheduler, then to
 * the callback, then to the log, and stops. Otherwise it sizes the container to the ad type's size
 * and branches on the loader's state.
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
import com.calvofen.flash.call.R

class AdLoadRunnable(
    private val adSpace: String,
    private val container: ViewGroup,
    private val collapsible: Boolean,
    private val adCallback: AdListener2?
) : (() -> Unit) {

    private val lifecycle: Lifecycle? = null
    private val loadingLayoutId: Int? = R.layout.layout_loading_ad_view_common


    override fun invoke() {
        val banner = AdmobBanner.instance
        val adModel = AdSDK.getAdModel(adSpace)
        // An undefined space still produces onAdOff, with a model built from the space name, an
        // empty ad id and a NotDefineConfig error.
        if (adModel == null) {
            val adModelNull = AdModel.provideAdModelNotDefined(adSpace)
            val ex = AdSDKError.NotDefineConfig(adSpace)
            AdSDK.scheduler.onAdOff(adModelNull, "", ex)
            adCallback?.onAdOff(adModelNull, "", ex)
            StorageLogAdUtil.putLog(adModelNull, "", "onAdOff", ex.toString())
            return
        }

        val (canShow, error) = banner.checkAdStatus(adModel)
        val adID = adModel.getIdAutoVariant(0)
        // This exit comes before the container is resized, so a refused ad leaves the container's
        // size unchanged.
        if (!canShow) {
            AdSDK.scheduler.onAdOff(adModel, adID, error)
            adCallback?.onAdOff(adModel, adID, error)
            StorageLogAdUtil.putLog(adModel, adID, "onAdOff", error.toString())
            return
        }
        val loader = banner.getLoader(adSpace)
        val adSize = AdSizeUtil.adSizeFor(adModel.type)
        val container = container
        val layoutParams = container.layoutParams
        layoutParams.width = adSize.getWidthInPixels(container.context)
        layoutParams.height = adSize.getHeightInPixels(container.context)
        container.layoutParams = layoutParams
        container.requestLayout()

        val adStatus = loader?.state
        val loadingLayoutId = loadingLayoutId
        val lifecycle = lifecycle

        // A missing loader gives a null state, which joins ERROR and DESTROYED in starting a fresh
        // load. States other than the four checked here fall through with no action.
        if (loader == null || adStatus in setOf(AdStatus.ERROR, AdStatus.DESTROYED)) {
            AdmobBanner.loadBanner(container, loadingLayoutId, adSpace, adCallback, lifecycle, adModel)
        } else if (adStatus == AdStatus.LOADING) {
            container.addLoadingView(loadingLayoutId)
            loader.waitAdsLoad(AdLoadAction(loader, lifecycle, container, adCallback, adModel, 0))
        } else if (adStatus == AdStatus.LOADED) {
            BannerAdHelper.attachBannerAd(loader, lifecycle, container, adCallback, adModel)
        } else if (adStatus == AdStatus.SHOWED) {
            // A SHOWED ad is reloaded when the banner is collapsible or isReady reports true for
            // the loader. Otherwise the same loader is reattached.
            if (collapsible || banner.isReady(loader)) {
                AdmobBanner.loadBanner(container, loadingLayoutId, adSpace, adCallback, lifecycle, adModel)
            } else {
                BannerAdHelper.attachBannerAd(loader, lifecycle, container, adCallback, adModel)
            }
        }
    }
}
