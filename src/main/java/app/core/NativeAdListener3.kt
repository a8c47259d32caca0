/*
 * Native ad listener for bottom sheets. Most callbacks only pass the model and id to one
 * AdEventLogger function each, while the click, ad-off and paid-value callbacks act on the
 * container or the caller. It holds no state beyond its constructor values.
 */
package app.core

import obrolix.AdEventLogger.logAdEventA
import obrolix.AdEventLogger.logAdEventB
import obrolix.AdEventLogger.logAdEventC
import obrolix.AdEventLogger.logAdEventD
import obrolix.AdEventLogger.logAdEventE
import obrolix.AdEventLogger.logAdEventF
import obrolix.AdEventLogger.logAdEventG
import obrolix.AdEventLogger.logAdEventH
import obrolix.AdEventLogger.logAdEventJ
import obrolix.AdEventLogger.logAdEventK
import obrolix.AdEventLogger.logAdEventL
import obrolix.AdEventLogger.logAdEventM
import android.os.Bundle
import android.view.ViewGroup
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError

class NativeAdListener3(
    private val onPaidCallback: () -> Unit,
    private val adContainer: ViewGroup,
    private val adHost: BaseBottomSheetFragment,
    private val screenName: String,
    private val containerHeight: Int
) : AdListener2 {
    override fun onAdLoaded(adsModel: AdModel, adsId: String) {
        logAdEventG(adsModel, adsId)
    }

    /**
     * After logging, a click with the feature enabled clears the container and loads the
     * ADMOB_Native_Reload space into it with the same screen name and height. showNativeAd builds
     * a new NativeAdListener3, so a click on the reloaded ad repeats this.
     */
    override fun onAdClicked(adsModel: AdModel, adsId: String) {
        logAdEventA(adsModel, adsId)
        // Replace the clicked ad with a freshly loaded one in the same container
        if (AdSDK.isFeatureEnabled()) {
            adContainer.removeAllViews()
            adHost.showNativeAd(
                "ADMOB_Native_Reload",
                screenName,
                adContainer,
                containerHeight,
                isShowContentRight = true
            ) {}
        }
    }

    /**
     * The container is hidden whatever error is given, including null.
     */
    override fun onAdOff(adsModel: AdModel, adsId: String, adSDKError: AdSDKError?) {
        adContainer.setGone(true)
    }

    override fun onAdFailedToShowFullScreenContent(
        adsModel: AdModel,
        adsId: String,
        adSDKError: AdSDKError
    ) {
        logAdEventB(adsModel, adsId)
    }

    override fun onAdSwipeGestureClicked(adsModel: AdModel, adsId: String) {
        logAdEventM(adsModel, adsId)
    }

    /**
     * Load failures are only logged, and the container stays as it is, unlike in onAdOff.
     */
    override fun onAdFailedToLoad(adsModel: AdModel, adsId: String, adSDKError: AdSDKError) {
        logAdEventF(adsModel, adsId)
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel, adsId: String) {
        logAdEventK(adsModel, adsId)
    }

    override fun onAdDismissedFullScreenContent(adsModel: AdModel, adsId: String) {
        logAdEventE(adsModel, adsId)
    }

    override fun onAdImpression(adsModel: AdModel, adsId: String) {
        logAdEventH(adsModel, adsId)
    }

    /**
     * The paid-value bundle is not forwarded; only the no-argument callback runs.
     */
    override fun onAdPaidValueListener(adsModel: AdModel, adsId: String, bundle: Bundle) {
        onPaidCallback.invoke()
    }

    override fun onAdClosed(adsModel: AdModel, adsId: String) {
        logAdEventD(adsModel, adsId)
    }

    override fun onAdDismiss(adsModel: AdModel, adsId: String, isRewarded: Boolean) {
        logAdEventC(adsModel, adsId)
    }

    override fun onAdOpened(adsModel: AdModel, adsId: String) {
        logAdEventJ(adsModel, adsId)
    }

    override fun onAdStartLoading(adsModel: AdModel, adsId: String) {
        logAdEventL(adsModel, adsId)
    }
}
