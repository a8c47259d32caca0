/*
 * Captures the arguments for a collapsible native-ad render, including the loading popup, and
 * forwards them unchanged to CollapsibleNativeAdRenderer.render when invoked.
 * ShowCollapsibleNativeAction passes one to waitAdsLoad while the loader is LOADING, next to a
 * DismissLoadingPopupAction holding the same popup. This render therefore receives the popup that
 * was shown during the wait, rather than the null used for immediate renders.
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

internal class ShowRawCollapsibleAction(
            private val adsLoader: AdLoader<NativeAd>,
            private val adsModel: AdModel,
            private val adContainer: ViewGroup,
            private val lifecycle: Lifecycle,
            private val layoutRes: Int,
            private val collapsibleLayoutRes: Int,
            private val blurMediaImage: Boolean,
            private val isFakeClose: Boolean,
            private val popUpLoading: PopupWindow?,
            private val adCallback: AdCallback?
        ) : () -> Unit {
            override fun invoke() {
                CollapsibleNativeAdRenderer.render(adsLoader, adsModel, adContainer, lifecycle, layoutRes, collapsibleLayoutRes, blurMediaImage, isFakeClose, popUpLoading, adCallback)

            }
        }
