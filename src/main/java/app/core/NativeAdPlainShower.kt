/*
 * Loads a native ad for one unit id and, once it has loaded, inflates a layout, wraps it in a
 * NativeAdView and places it into a container. loadNativeAd records the requested id on the loader
 * and wires Google's loader to NativeAdLoadedListener and AdLoaderListener. showNativeAdInto later
 * reads loader.ad as the loaded NativeAd, so it belongs after a load has put one there. The
 * callback it stores on the loader is the one NativeAdListener4 forwards events to.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.native_ad.NativeAdPopulator
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdPlainShower {

    fun showNativeAdInto(
        loader: AdLoader<Any>,
        model: AdModel,
        container: ViewGroup,
        layoutRes: Int,
        adsSDKInitEventCallback: Boolean,
        callback: AdListener2?
    ) {
        // When the model refuses to show, the off event goes to the scheduler, the callback and
        // the storage log, and nothing is drawn. The unit id falls back to the id at index 0 when
        // no request has recorded one.
        val (canShow, errorCode) = model.checkAccept()
        if (!canShow) {
            var unitId = loader.idRequest
            if (unitId.isEmpty()) unitId = model.getIdAutoVariant(0)
            AdsSDK.scheduler.onAdOff(model, unitId, errorCode)
            callback?.onAdOff(model, unitId, errorCode)
            StorageLogAdUtil.putLog(model, unitId, "onAdOff", errorCode.toString())
            return
        }

        // Set only after the gate passes, so a refused show leaves the previous callback in place.
        loader.bannerNativeCallback = callback

        val nativeAd = loader.ad as NativeAd
        try {
            // Attached before the view is built, so paid events are still reported even if
            // building the view fails below.
            nativeAd.setOnPaidEventListener(NativeAdPaidListener(loader, nativeAd, model, 0))

            val adView: View = LayoutInflater.from(container.context).inflate(layoutRes, null, false)

            val nativeAdView = NativeAdView(AdsSDK.app).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                (adView.parent as ViewGroup?)?.removeView(adView)
            }
            try {
                val listAdapterResponseInfo = nativeAd.responseInfo
                val withFacebook = listAdapterResponseInfo?.adapterResponses?.firstOrNull {
                    it.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
                }
                // Ads served through the Facebook adapter must not have their view state saved
                if (withFacebook != null) {
                    adView.isSaveEnabled = false
                    adView.isSaveFromParentEnabled = false
                    nativeAdView.isSaveEnabled = false
                    nativeAdView.isSaveFromParentEnabled = false
                    container.isSaveEnabled = false
                    container.isSaveFromParentEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            nativeAdView.addView(adView)
            // Any previous ad view is cleared first, so the container holds one ad at a time; the
            // view is populated before it is attached.
            container.removeAllViews()
            NativeAdPopulator.populateNativeAdView(nativeAd, nativeAdView, adsSDKInitEventCallback)
            container.addView(nativeAdView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadNativeAd(
        loader: AdLoader<Any>,
        model: AdModel,
        callback: AdListener2?,
        unitId: String
    ) {
        com.google.android.gms.ads.AdLoader.Builder(AdsSDK.app, unitId).forNativeAd(NativeAdLoadedListener(loader, 1)).apply {
            withAdListener(AdLoaderListener(loader, model, callback, unitId))
            // Video creatives start muted.
            withNativeAdOptions(NativeAdOptions.Builder().apply {
                setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
            }.build())
        }.build().apply {
            // The id is stored before loadAd, so a later refused show can report it.
            loader.idRequest = unitId
            loadAd(AdRequest.Builder().build())
        }
    }
}
