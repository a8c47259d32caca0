package com.android.fullhd.adssdk.admob.banner_ad

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.AdView
import obrolix.AdCallback
import app.core.BannerAdHelper

/**
 * This holds everything BannerAdHelper.attachBannerAd needs, so showing a newly created loader can run later as a
 * plain callback.
 */
internal class AdmobBannerLoadAndShow(
    private val newAdsLoader: AdLoader<Any>,
    private val lifecycle: Lifecycle,
    private val adContainer: ViewGroup,
    private val adCallback: AdCallback?,
    private val adsModel: AdModel
) : () -> Unit {
    override fun invoke() {
        BannerAdHelper.attachBannerAd(newAdsLoader, lifecycle, adContainer, adCallback, adsModel)
    }

}
