/*
 * Picks the AdSize a banner requests for an ad type: the fixed medium rectangle for Banner300x250,
 * and for every other type a large anchored adaptive banner as wide as the screen.
 */
package app.core

import android.content.res.Resources
import android.util.DisplayMetrics
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.AdSize

class AdSizeUtil {
    companion object {
        fun adSizeFor(adType: AdType): AdSize {
            return when (adType) {
                AdType.BannerAdaptive -> adaptiveBannerSize()

                AdType.BannerCollapsibleTop,
                AdType.BannerCollapsibleBottom -> adaptiveBannerSize()

                AdType.Banner300x250 -> AdSize.MEDIUM_RECTANGLE

                else -> adaptiveBannerSize()
            }
        }

        fun adaptiveBannerSize(): AdSize {
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            val density = displayMetrics.density

            val adWidthPixels = displayMetrics.widthPixels.toFloat()
            // Dividing by density turns pixels into dp, and toInt truncates; e.g. 1080 px at
            // density 2.75 gives 392 dp.
            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getLargeAnchoredAdaptiveBannerAdSize(
                AdsSDK.getApp(),
                adWidth
            )
        }

    }
}
