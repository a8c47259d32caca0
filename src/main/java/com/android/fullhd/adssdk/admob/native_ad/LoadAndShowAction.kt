/*
 * Wraps a native-ad render as a no-argument function. Invoking it passes the stored loader, model,
 * container, layout resource, blur flag and callback unchanged to NativeAdRenderer.render. This
 * lets the render be handed to other code and run later.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.view.ViewGroup
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.nativead.NativeAd
import obrolix.AdCallback
import obrolix.NativeAdRenderer

internal class LoadAndShowAction(
            private val newAdsLoader: AdLoader<NativeAd>,
            private val adsModel: AdModel,
            private val adContainer: ViewGroup,
            private val layoutRes: Int,
            private val blurMediaImage: Boolean,
            private val adCallback: AdCallback?,
        ) : () -> Unit {
            override fun invoke() {
                NativeAdRenderer.render(newAdsLoader, adsModel, adContainer, layoutRes, blurMediaImage, adCallback)
            }
        }
