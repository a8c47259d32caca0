/*
 * Shows a loaded native ad either inline inside a container or, for collapsible ads, first as a
 * popup pinned to the bottom of the screen and then inline once the popup closes. showNativeAd
 * gates on the model's checkAccept, stores the callback on the loader, hooks paid events and
 * checks for the Facebook mediation adapter, whose presence turns off view state saving. It then
 * dispatches on model.type. Both display paths go through showNativeAdView, and
 * showNativeAdDefault is its inline form. loadNativeAd starts the request that has to fill
 * loader.ad before any show.
 */
package app.core

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.admob.native_ad.NativeAdPopulator
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

object NativeAdShower {

    fun showNativeAd(
        loader: AdLoader<Any>,
        model: AdModel,
        container: ViewGroup,
        lifecycle: Lifecycle?,
        rootAdView: Int,
        rootAdViewPopup: Int,
        popup: Boolean,
        standalone: Boolean,
        popupWindow: PopupWindow?,
        callback: AdListener2?
    ) {
        // Same gate as in NativeAdPlainShower: a refused show only reports onAdOff, using the id
        // at index 0 when no request id was recorded.
        val (canShow, errorCode) = model.checkAccept()
        if (!canShow) {
            var unitId = loader.idRequest
            if (unitId.isEmpty()) unitId = model.getIdAutoVariant(0)
            AdsSDK.scheduler.onAdOff(model, unitId, errorCode)
            callback?.onAdOff(model, unitId, errorCode)
            StorageLogAdUtil.putLog(model, unitId, "onAdOff", errorCode.toString())
            return
        }

        loader.bannerNativeCallback = callback

        val nativeAd = loader.ad as NativeAd

        try {
            // Each paid event is reported as a revenue bundle to the scheduler, the callback and the log.
            nativeAd.setOnPaidEventListener(NativeAdPaidListener(loader, nativeAd, model, 0))

            // True keeps state saving on. It turns false only when a Facebook adapter response is
            // found, and an exception during the check keeps it true.
            var withoutSavedTag = true
            try {
                val listAdapterResponseInfo = nativeAd.responseInfo
                val withFacebook = listAdapterResponseInfo?.adapterResponses?.firstOrNull {
                    it.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
                }
                // Ads served through the Facebook adapter must not have their view state saved
                if (withFacebook != null) {
                    container.isSaveEnabled = false
                    container.isSaveFromParentEnabled = false
                    withoutSavedTag = false
                }
            } catch (e: Exception) {
                withoutSavedTag = true
            }
            // Types other than Native and NativeCollapsible draw nothing, although the callback
            // and the paid listener have already been set.
            if (model.type == AdType.Native) {
                showNativeAdDefault(rootAdView, container, popupWindow, lifecycle, loader, model, nativeAd, withoutSavedTag, popup)
            }
            if (model.type == AdType.NativeCollapsible) {
                // Collapsible ads pass true as adsSDKInitEventCallback, which selects the popup
                // branch in showNativeAdView; the popup argument becomes initAdView there.
                showNativeAdView(loader, lifecycle, rootAdViewPopup, nativeAd, container, withoutSavedTag, true, model, popup, popupWindow,
                    { _ ->
                        // Once the popup is gone, the ad is shown inline if the screen is still started.
                        if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            showNativeAdDefault(rootAdView, container, popupWindow, lifecycle, loader, model, nativeAd, withoutSavedTag, popup)
                        }
                    }
                )
            }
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
        // Unlike NativeAdPlainShower.loadNativeAd, this passes 0 to NativeAdLoadedListener and
        // uses GoogleAdListenerAdapter for events.
        com.google.android.gms.ads.AdLoader.Builder(AdsSDK.app, unitId).forNativeAd(NativeAdLoadedListener(loader, 0)).apply {
            withAdListener(GoogleAdListenerAdapter(loader, model, callback, unitId))
            withNativeAdOptions(NativeAdOptions.Builder().apply {
                setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
            }.build())
        }.build().apply {
            loader.idRequest = unitId
            loadAd(AdRequest.Builder().build())
        }
    }

    fun showNativeAdView(
        loader: AdLoader<Any>,
        lifecycle: Lifecycle?,
        popupRootId: Int,
        nativeAd: NativeAd,
        container: ViewGroup,
        withoutSavedTag: Boolean,
        adsSDKInitEventCallback: Boolean,
        model: AdModel,
        initAdView: Boolean,
        popupWindow: PopupWindow?,
        callback: (collapsed: Boolean) -> Unit
    ) {
        // True when the mediation adapter name of the loaded ad is Facebook; only the inline
        // branch reads it.
        val networkName =
            PermissionUtils.getMediationAdapterName((loader.ad as NativeAd?)?.responseInfo) == "Facebook"

        val adView = try {
            val layout = if (adsSDKInitEventCallback) {
                LayoutInflater.from(container.context).inflate(popupRootId, null, false)
            } else {
                LayoutInflater.from(container.context).inflate(popupRootId, null, false)
            }
            layout
        } catch (e: Exception) {
            e.printStackTrace()
            LayoutInflater.from(container.context).inflate(popupRootId, null, false)
        }

        // withoutSavedTag drives both the wrapper and the inflated layout, so state saving is on
        // or off for the whole ad view tree together.
        val nativeAdView = NativeAdView(com.android.fullhd.adssdk.AdsSDK.app).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (adView.parent as ViewGroup?)?.removeView(adView)
            isSaveEnabled = withoutSavedTag
            isSaveFromParentEnabled = withoutSavedTag
        }
        adView.isSaveEnabled = withoutSavedTag
        adView.isSaveFromParentEnabled = withoutSavedTag
        nativeAdView.addView(adView)

        // initAdView is passed unchanged as the populator's third argument.
        NativeAdPopulator.populateNativeAdView(nativeAd, nativeAdView, initAdView)

        // Shared mutable flag that stays false unless the close button dismissed the popup; the
        // dismiss listener reads it.
        val popupFlag = Ref.BooleanRef()
        if (adsSDKInitEventCallback) {
            AdLog.logInfo("AdmobNativeCollapsibleAdLoader", "showNativeAdView: popup start show")

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the popup spans the
            // width and is as tall as its content.
            val popup = PopupWindow(nativeAdView, -1, -2).apply {
                inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
                // The dismiss listener receives the outer callback, which in showNativeAd shows
                // the ad inline once the popup is gone.
                setOnDismissListener(NativeCollapsibleDismissListener(popupWindow, loader, model, popupFlag, callback))
                // The popup is kept on the loader so code outside this method can reach it.
                loader.nativesCollapsiblePopupWindow = this
            }

            // Posting defers showAtLocation until the container's queued work runs, when the
            // container is attached and can supply a window token.
            container.post { popup.showAtLocation(container, Gravity.BOTTOM, 0, 0) }
            val closeButton: View? = adView.findViewById<ImageView>(R.id.btnCloseNative)
            if (closeButton != null) {
                closeButton.post {
                    closeButton.setOnClickListener {
                        // The flag is set before dismiss(), so the dismiss listener sees it.
                        if (popup.isShowing) {
                            popupFlag.element = true
                            popup.dismiss()
                        }
                    }
                    nativeAdView.setNativeAd(nativeAd)
                }
            }
            lifecycle?.addObserver(PopupLifecycleObserver(popup))
        } else {
            // Inline display replaces whatever the container held.
            container.removeAllViews()
            // For ads served through Facebook, the view is not attached in this branch; only the
            // container's visibility is changed.
            if (networkName) {
                container.visibility = NativeCollapsibleAdManager.minShowInterval
            } else {
                container.addView(nativeAdView)
                nativeAdView.setNativeAd(nativeAd)
            }
        }
    }

    /**
     * Inline wrapper over showNativeAdView. Passing false selects the non-popup branch, the
     * collapse callback does nothing, and the last parameter is forwarded as initAdView.
     */
    fun showNativeAdDefault(
        rootAdView: Int,
        container: ViewGroup,
        popupWindow: PopupWindow?,
        lifecycle: Lifecycle?,
        loader: AdLoader<Any>,
        model: AdModel,
        nativeAd: NativeAd,
        withoutSavedTag: Boolean,
        adsSDKInitEventCallback: Boolean
    ) {
        showNativeAdView(loader, lifecycle, rootAdView, nativeAd, container, withoutSavedTag, false, model, adsSDKInitEventCallback, popupWindow) { }
    }
}
