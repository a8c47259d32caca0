/*
 * Wraps a collapsible native-ad render as a no-argument function. Invoking it forwards the stored
 * loader, model, container, lifecycle, both layout resources, the blur and fake-close flags, the
 * loading popup and the callback to CollapsibleNativeAdRenderer.render. Unlike the immediate
 * renders in ShowCollapsibleNativeAction, which pass null for the popup, this one forwards the
 * popup it was given.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.nativead.NativeAd
import obrolix.AdCallback
import obrolix.CollapsibleNativeAdRenderer

internal class LoadAndShowCollapsibleAction(
            private val newAdsLoader: AdLoader<NativeAd>,
            private val adsModel: AdModel,
            private val adContainer: ViewGroup,
            private val lifecycle: Lifecycle,
            private val layoutRes: Int,
            private val collapsibleLayoutRes: Int,
            private val blurMediaImage: Boolean,
            private val isFakeClose: Boolean,
            private val popUpLoading: PopupWindow?,
            private val adCallback: AdCallback?,
        ) : () -> Unit {
            override fun invoke() {
                CollapsibleNativeAdRenderer.render(newAdsLoader, adsModel, adContainer, lifecycle, layoutRes, collapsibleLayoutRes, blurMediaImage, isFakeClose, popUpLoading, adCallback)

            }
        }
