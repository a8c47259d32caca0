/*
 * Holds everything needed to render a native ad and, when invoked, passes it unchanged to
 * NativeAdRenderer.render. ShowNativeAction hands one to the loader's waitAdsLoad while the ad is
 * still LOADING, with the same arguments it would use for an immediate render.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.view.ViewGroup
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.nativead.NativeAd
import obrolix.AdCallback
import obrolix.NativeAdRenderer

internal class ShowRawAction(
    private val adsLoader: AdLoader<NativeAd>,
    private val adsModel: AdModel,
    private val adContainer: ViewGroup,
    private val layoutRes: Int,
    private val blurMediaImage: Boolean,
    private val adCallback: AdCallback?
) : () -> Unit {
        override fun invoke() {
            NativeAdRenderer.render(adsLoader, adsModel, adContainer, layoutRes, blurMediaImage, adCallback)
        }
    }
