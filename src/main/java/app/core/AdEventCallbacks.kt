/*
 * Turns ad SDK events into two plain callbacks, onFail and onLoaded, for a caller waiting on one
 * ad. A load failure and onAdOff call onFail and then onLoaded, so onLoaded marks the end of a
 * load attempt whether or not it succeeded, while a successful load calls only onLoaded. A show
 * failure calls onFail alone, and a shown ad does not call onFail directly but wraps it in
 * DeferredAction2 for runDelayed. The remaining events only pass the model and unit id to
 * CommonUtils2 helpers, and the paid-value event does nothing.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import java.util.Objects

class AdEventCallbacks(
    private val onFail: () -> Unit, private val onLoaded: () -> Unit
) : AdListener2 {

    override fun onAdClicked(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventA(model, adUnitId)
    }

    override fun onAdClosed(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventD(model, adUnitId)
    }

    override fun onAdDismiss(model: AdModel?, adUnitId: String?, isShowed: Boolean) {
        CommonUtils2.logAdEventC(model, adUnitId)
    }

    override fun onAdDismissedFullScreenContent(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventE(model, adUnitId)
    }

    override fun onAdFailedToLoad(adsModel: AdModel, adUnitId: String, error: AdSDKError?) {
        // onLoaded also fires on this path, so anything gated on it still proceeds after a
        // failure, with onFail having run just before.
        onFail()
        onLoaded()
    }

    override fun onAdFailedToShowFullScreenContent(
        adsModel: AdModel,
        adUnitId: String,
        error: AdSDKError?
    ) {
        onFail()
    }

    override fun onAdImpression(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventH(model, adUnitId)
    }

    override fun onAdLoaded(adsModel: AdModel, adUnitId: String) {
        CommonUtils2.logAdEventG(adsModel, adUnitId)
        onLoaded()
    }

    override fun onAdOff(adsModel: AdModel, adUnitId: String, error: AdSDKError?) {
        onFail()
        onLoaded()
        adsModel.spaceName
        Objects.toString(error)
    }

    override fun onAdOpened(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventJ(model, adUnitId)
    }

    override fun onAdPaidValueListener(
        adsModel: AdModel,
        adUnitId: String,
        adPaidValue: Bundle
    ) {
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel, adUnitId: String) {
        runDelayed(200L, DeferredAction2(3, onFail))
    }

    override fun onAdStartLoading(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventL(model, adUnitId)
    }

    override fun onAdSwipeGestureClicked(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventM(model, adUnitId)
    }
}
