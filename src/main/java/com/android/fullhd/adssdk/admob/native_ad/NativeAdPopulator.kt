package com.android.fullhd.adssdk.admob.native_ad

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.fullhd.adssdk.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Fills the ad layout's views (found by the ids the native layouts hold) from the loaded ad. */
object NativeAdPopulator {

    /** [showMedia] also hands the layout's media view to the ad. */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, showMedia: Boolean) {
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)?.apply { text = nativeAd.headline }
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)?.apply {
            text = nativeAd.body
            visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)?.apply {
            text = nativeAd.callToAction
            visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        }
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)?.apply {
            setImageDrawable(nativeAd.icon?.drawable)
            visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        }
        if (showMedia) adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.setNativeAd(nativeAd)
    }
}
