/*
 * Shows the banner for one space. A missing config or an unavailable status is reported as off to
 * the SDK listener, the caller's callback and the stored log. Otherwise the container is sized to
 * the banner and the space's loader is chosen by its state: it is reused, waited on, or replaced
 * by a new load.
 */
package com.android.fullhd.adssdk.admob.banner_ad

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.AdView
import obrolix.AdCallback
import app.core.AdSizeUtil
import app.core.AdmobBanner
import app.core.BannerAdHelper

internal class AdmobBannerShow(
    private val space: String,
    private val adContainer: ViewGroup,
    private val layoutLoadingRes: Int?,
    private val forceLoadNewAdIfShowed: Boolean,
    private val lifecycle: Lifecycle,
    private val adCallback: AdCallback?,
) : () -> Unit {

    override fun invoke() {


        val adsModel = AdSdk.getModel(space)
        if (adsModel == null) {

            // A null model means the space has no config, so a placeholder model is built to give
            // the off reports an AdModel.
            val adsModelNotDefined = AdModel.provideAdModelNotDefined(space)

            val error =  AdSDKError.NotDefineConfig(space)
            AdSdk.adListener.onAdOff(adsModelNotDefined, "", error)

            adCallback?.onAdOff(adsModelNotDefined, "", error)


            StorageLogAdUtil.putLog(adsModelNotDefined, "", "onAdOff", error.toString())

            // The early return lets the code below treat adsModel as non-null.
            return
        }

        // Yields an availability flag paired with the error that the off reports carry when the
        // flag is false.
        val (available, error) = AdmobBanner.instance.checkAdStatus(adsModel)

        // The variant 0 id is what the off reports and the log below carry.
        val adsId = adsModel.getIdAutoVariant(0)

        if (!available) {
            AdSdk.adListener.onAdOff(adsModel, adsId, error)

            adCallback?.onAdOff(adsModel, adsId, error)

            StorageLogAdUtil.putLog(adsModel, adsId, "onAdOff", error.toString())
        } else {

            val adsLoader: AdLoader<Any>? = AdmobBanner.instance.getLoader(space)

            val adSize = AdSizeUtil.adSizeFor(adsModel.type)

            // The container gets the ad type's pixel size before any load or attach, so the slot
            // is sized before the banner arrives.
            val params = adContainer.layoutParams
            params.width = adSize.getWidthInPixels(adContainer.context)
            params.height = adSize.getHeightInPixels(adContainer.context)

            adContainer.layoutParams = params
            adContainer.requestLayout()

            val currentState = adsLoader?.state
            // No loader, or one that failed or was destroyed, starts a fresh load; a state not
            // matched by any branch leaves only the resize done.
            if (adsLoader == null || currentState in setOf(AdStatus.ERROR, AdStatus.DESTROYED)) {
                AdmobBanner.loadBanner(adContainer, layoutLoadingRes, space, adCallback, lifecycle, adsModel)

            } else if (currentState == AdStatus.LOADING) {

                // The existing load is not restarted: a loading view fills the container, and the
                // banner is attached once waitAdsLoad calls back.
                adContainer.addLoadingView(layoutLoadingRes)

                adsLoader.waitAdsLoad({

                    BannerAdHelper.attachBannerAd(adsLoader, lifecycle, adContainer, adCallback, adsModel)
                })
            } else if (currentState == AdStatus.LOADED) {

                // An already loaded ad is attached at once.
                BannerAdHelper.attachBannerAd(adsLoader, lifecycle, adContainer, adCallback, adsModel)
            } else if (currentState == AdStatus.SHOWED) {

                // A showed loader is reused only if no reload is forced and isReady is
                // false; otherwise a new load starts.
                if (!forceLoadNewAdIfShowed && !AdmobBanner.instance.isReady(adsLoader)) {
                    BannerAdHelper.attachBannerAd(adsLoader, lifecycle, adContainer, adCallback, adsModel)
                } else {

                    AdmobBanner.loadBanner(adContainer, layoutLoadingRes, space, adCallback, lifecycle, adsModel)
                }
            }
        }
    }

}
