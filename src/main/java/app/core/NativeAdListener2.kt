/*
 * Listens to a native ad shown in a fragment's container and works in one of two modes, fixed by
 * the constructor used. Mode 0 is built with a callback: it shows the container on load, hands
 * paid events to the callback and, on click, reloads a native ad into the same container. Mode 1
 * is built with a collapsible space name: it hides the container when ads are off and, on click,
 * rebuilds the container through the fragment at heightPx. The remaining events are only logged
 * through CommonUtils2.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.calvofen.flash.call.base.BaseDataBindingFragment

class NativeAdListener2 : AdListener2 {
    val mode: Int
    val containerView: ViewGroup

    // Paid-value callback in mode 0, collapsible ad space name in mode 1
    val payload: Any
    /**
     * Read only in onAdClicked, to reload the ad in mode 0 or to resize the container in mode 1.
     */
    val fragment: BaseDataBindingFragment<*, *>
    val heightPx: Int
    /**
     * Passed to the reload in mode 0 and to setAdContainerHeight in mode 1.
     */
    val layoutId: Int

    /**
     * Mode 1 constructor. Its parameter types differ from the mode 0 constructor (an Int first
     * instead of a function first), which is how Kotlin picks between them.
     */
    constructor(
        heightPx: Int,
        layoutId: Int,
        containerView: ViewGroup,
        fragment: BaseDataBindingFragment<*, *>,
        space: String
    ) {
        mode = 1
        this.containerView = containerView
        payload = space
        this.fragment = fragment
        this.heightPx = heightPx
        this.layoutId = layoutId
    }

    constructor(
        callback: () -> Unit,
        containerView: ViewGroup,
        heightPx: Int,
        fragment: BaseDataBindingFragment<*, *>,
        layoutId: Int
    ) {
        mode = 0
        payload = callback
        this.containerView = containerView
        this.heightPx = heightPx
        this.fragment = fragment
        this.layoutId = layoutId
    }

    override fun onAdLoaded(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> {
                CommonUtils2.logAdLoaded(adsModel, id)
                // Only mode 0 makes the container visible on load.
                containerView.visibility = View.VISIBLE
            }
            else -> CommonUtils2.logAdLoaded(adsModel, id)
        }
    }

    override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
        when (mode) {
            0 -> containerView.visibility = heightPx
            else -> containerView.setGone(true)
        }
    }

    override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
        CommonUtils2.logAdFailedToLoad(adsModel, id)
    }

    override fun onAdImpression(adsModel: AdModel, id: String) {
        CommonUtils2.logAdImpression(adsModel, id)
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
        CommonUtils2.logAdShowedFullScreen(adsModel, id)
    }

    override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
        CommonUtils2.logAdDismissedFullScreen(adsModel, id)
    }

    override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
        CommonUtils2.logAdFailedToShow(adsModel, id)
    }

    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        when (mode) {
            // In mode 0 the callback takes the place of logging, so the paid value is not logged
            // and the bundle is not read.
            0 -> (payload as () -> Unit).invoke()
            else -> CommonUtils2.logAdPaidValue(adsModel, id, bundle)
        }
    }

    override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
        CommonUtils2.logAdSwipeGestureClicked(adsModel, id)
    }

    override fun onAdDismiss(adsModel: AdModel, id: String, dismissed: Boolean) {
        CommonUtils2.logAdDismiss(adsModel, id)
    }

    override fun onAdOpened(adsModel: AdModel, id: String) {
        CommonUtils2.logAdOpened(adsModel, id)
    }

    override fun onAdClicked(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> {
                CommonUtils2.logAdClicked(adsModel, id)
                // The reload runs only when AdsSDK.isFeatureEnabled returns true. The old views
                // are removed first, so the container is empty before showNativeAdInContainer
                // fills it again.
                if (AdsSDK.isFeatureEnabled()) {
                    containerView.removeAllViews()
                    fragment.showNativeAdInContainer(
                        "ADMOB_Native_Reload", containerView, layoutId, true, onAdPaidValue = {}
                    )
                }
            }
            else -> {
                CommonUtils2.logAdClicked(adsModel, id)
                // Returns before using the binding or the container when the fragment's binding is
                // not ready or its lifecycle is below STARTED, for example after onStop. By then
                // the click has already been logged.
                if (!fragment.isBindingInitialized() || !fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
                if (AdsSDK.isFeatureEnabled()) {
                    val space = payload as String
                    // If NativeCollapsibleAdManager holds a showing popup for this space, it is
                    // closed before setAdContainerHeight sets up the container again. A missing
                    // loader or popup skips this step.
                    NativeCollapsibleAdManager.getLoader(space)?.nativesCollapsiblePopupWindow?.let {
                        if (it.isShowing) it.dismiss()
                    }
                    fragment.setAdContainerHeight(heightPx, layoutId, containerView, space)
                }
            }
        }
    }

    override fun onAdClosed(adsModel: AdModel, id: String) {
        CommonUtils2.logAdClosed(adsModel, id)
    }

    override fun onAdStartLoading(adsModel: AdModel, id: String) {
        CommonUtils2.logAdStartLoading(adsModel, id)
    }

}
