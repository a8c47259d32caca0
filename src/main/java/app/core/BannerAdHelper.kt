/*
 * Creates and loads AdMob banner AdViews for a loader, and later places the loaded view into a
 * container. loadBannerAd records the request id on the loader and sends a request, adding a
 * collapsible extra for the two collapsible banner types. attachBannerAd checks the model, then
 * either moves the AdView into the container or reports onAdOff. Both work on the same AdLoader,
 * whose ad field is expected to hold the AdView at attach time.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object BannerAdHelper {
    fun loadBannerAd(ad: AdLoader<Any>, model: AdModel, callback: AdListener?, idMediation: String) {
        // The AdView is built on the latest non-ad activity when one is known, else on the
        // application context.
        val activity = AdsSDK.latestNonAdActivity ?: AdSDK.getApp()
        val adSize = AdSizeUtil.adSizeFor(model.type)
        val adView = AdView(activity)
        adView.adUnitId = idMediation
        adView.adSize = adSize
        adView.adListener = AdViewListener(callback, model, idMediation, ad, adView)

        // idRequest is set before loadAd so the listener and any later off report see the id of
        // this request.
        ad.idRequest = idMediation

        var requestBuilder = AdRequest.Builder()
        val adType = model.type
        val bundle = Bundle()

        // Only BannerCollapsibleTop and BannerCollapsibleBottom get the "collapsible" extra for
        // the AdMob adapter, valued "top" or "bottom"; every other type sends a plain request.
        if (adType == AdType.BannerCollapsibleTop) {
            bundle.putString("collapsible", "top")
            requestBuilder = requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        }
        if (adType == AdType.BannerCollapsibleBottom) {
            bundle.putString("collapsible", "bottom")
            requestBuilder = requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        }

        val adRequest = requestBuilder.build()
        adView.loadAd(adRequest)
    }

    fun attachBannerAd(
        ad: AdLoader<Any>,
        lifecycle: Lifecycle?,
        container: ViewGroup,
        callback: AdListener?,
        model: AdModel
    ) {
        val (isActive, error) = model.checkAccept()

        if (isActive) {
            // The callback is stored even when the lifecycle is destroyed and nothing is attached,
            // so later loader events still reach it.
            ad.bannerNativeCallback = callback

            if (lifecycle == null) {
                container.removeAllViews()
                // A View can have only one parent, so the AdView is freed from its old parent
                // first; this clears every child of that parent, not only the ad.
                if ((ad.ad as AdView?)?.parent is ViewGroup && (ad.ad as AdView?)?.parent != null) {
                    val parent = (ad.ad as AdView?)?.parent
                    (parent as ViewGroup).removeAllViews()
                }
                (ad.ad as View).let {
                    container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            } else if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                container.removeAllViews()
                if ((ad.ad as AdView?)?.parent is ViewGroup && (ad.ad as AdView?)?.parent != null) {
                    val parent = (ad.ad as AdView?)?.parent
                    (parent as ViewGroup).removeAllViews()
                }
                (ad.ad as View).let {
                    container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }

                val adType = model.type
                // Only collapsible banners get a BannerLifecycleObserver, and only on this branch,
                // so a null lifecycle adds none.
                if (adType == AdType.BannerCollapsibleTop || adType == AdType.BannerCollapsibleBottom) {
                    lifecycle.addObserver(BannerLifecycleObserver(lifecycle, container, ad))
                }
            }
        } else {
            var idMediation = ad.idRequest
            // An empty request id falls back to variant 0 of the model so the off report still
            // names an id.
            if (idMediation.isEmpty()) {
                idMediation = model.getIdAutoVariant(0)
            }
            AdSDK.scheduler.onAdOff(model, idMediation, error)
            callback?.onAdOff(model, idMediation, error)
            StorageLogAdUtil.putLog(model, idMediation, "onAdOff", error.toString())
        }
    }
}
