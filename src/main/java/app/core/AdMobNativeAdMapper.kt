package app.core

import android.view.View
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Maps an AdMob [NativeAd] onto a [UnifiedNativeAdMapper] for mediation.
 *
 * Clicks and impressions are handled by the mapper itself and reported
 * through [adCallback].
 */
class AdMobNativeAdMapper(val nativeAd: NativeAd) : UnifiedNativeAdMapper() {

    /**
     * Stays null until set; every report below is skipped while it is null.
     */
    var adCallback: MediationNativeAdCallback? = null
    var impressionRecorded = false

    init {
        // Both overrides send clicks and impressions to handleClick and recordImpression below,
        // and the SDK does not track them itself.
        setOverrideClickHandling(true)
        setOverrideImpressionRecording(true)

        // Map all native ad data from AdMob NativeAd
        headline = nativeAd.headline
        // A null field is passed through as null, leaving the asset unset.
        body = nativeAd.body
        callToAction = nativeAd.callToAction
        price = nativeAd.price
        // A missing rating becomes 0.0.
        starRating = nativeAd.starRating ?: 0.0
        store = nativeAd.store
        advertiser = nativeAd.advertiser

        // Map media content
        nativeAd.mediaContent?.let { mediaContent ->
            mediaContentAspectRatio = mediaContent.aspectRatio
            setHasVideoContent(mediaContent.hasVideoContent())
        }

        // Map icon image
        nativeAd.icon?.let { image ->
            val drawable = image.getDrawable()
            val uri = image.getUri()
            // The icon is set only when both drawable and uri exist; otherwise it stays unset.
            if (drawable != null && uri != null) {
                icon = NativeImage(drawable, uri)
            }
        }

        // Map gallery images
        nativeAd.images!!.let { images ->
            if (images.isNotEmpty()) {
                // Images without a drawable or uri are dropped, so this may set an empty list even
                // though the source list was not empty.
                val nativeImages = images.mapNotNull { image ->
                    val drawable = image.getDrawable()
                    val uri = image.getUri()
                    if (drawable != null && uri != null) {
                        NativeImage(drawable, uri)
                    } else {
                        null
                    }
                }
                this.images = nativeImages
            }
        }
    }

    /**
     * Called when the ad is clicked.
     */
    override fun handleClick(view: View) {
        AdMobNativeAdMapper.logMessage("handleClick() called")
        try {
            // If reportAdClicked throws, onAdOpened is skipped and the failure is only logged.
            adCallback?.reportAdClicked()
            adCallback?.onAdOpened()
        } catch (e: Exception) {
            AdMobNativeAdMapper.logMessage("reportAdClicked() failed: ${e.message}")
        }
    }

    /**
     * Called when an impression is recorded; reports it only once.
     */
    override fun recordImpression() {
        if (!impressionRecorded) {
            AdMobNativeAdMapper.logMessage("recordImpression()")
            // The flag is set before reporting, so a failed report is never retried for this
            // mapper.
            impressionRecorded = true
            try {
                adCallback?.reportAdImpression()
            } catch (e: Exception) {
                AdMobNativeAdMapper.logMessage("reportAdImpression() failed: ${e.message}")
            }
        }
    }

    /**
     * Called when views are tracked.
     */
    override fun trackViews(
        containerView: View,
        clickableAssetViews: MutableMap<String?, View?>,
        nonClickableAssetViews: MutableMap<String?, View?>,
    ) {
        // Base tracking always runs first; only a NativeAdView container is also bound to the ad.
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews)
        try {
            // Associate the native ad with the NativeAdView
            if (containerView is NativeAdView) {
                containerView.setNativeAd(nativeAd)
            }
        } catch (e: Exception) {
            AdMobNativeAdMapper.logMessage("trackViews failed: ${e.message}")
        }
    }

    /**
     * Called when a view is untracked.
     */
    override fun untrackView(view: View) {
        super.untrackView(view)
    }

    companion object {
        @JvmStatic
        fun logMessage(message: String) {
            AdapterLogger.logMessage("[NativeAd/] $message")
        }
    }
}
