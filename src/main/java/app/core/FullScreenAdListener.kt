/*
 * Listens to an interstitial shown from HomeFragment and decides whether a native full-screen
 * dialog follows it. When the interstitial shows, the shared showCount goes up, and on odd counts
 * with an active "Admob_Native_Full" model a NativeFullAdDialog opens and is kept in dialogRef,
 * which clears shouldRetry. When the interstitial is dismissed, that dialog's countdown starts,
 * AdDismissTask is scheduled, and onFailed is deferred only if shouldRetry is still true. Load
 * failure, show failure and onAdOff call onFailed at once, while the other events only go to
 * CommonUtils2 helpers.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.calvofen.flash.call.dialog.NativeFullAdDialog
import com.calvofen.flash.call.ui.home.HomeFragment
import kotlin.jvm.internal.Ref

class FullScreenAdListener(
    private val onFailed: () -> Unit,
    private val shouldRetry: Ref.BooleanRef,
    private val dialogRef: Ref.ObjectRef<NativeFullAdDialog?>,
    private val fragment: HomeFragment
) : AdListener2 {

    /**
     * Fixed placement passed to AdDismissTask and the dialog's action, whatever adUnitId the
     * callbacks receive.
     */
    private val placementId: String = "Admob_Interstitial_GeneralID_DiaPad"

    override fun onAdClicked(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventA(model, adUnitId)
    }

    override fun onAdClosed(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventD(model, adUnitId)
    }

    override fun onAdDismiss(model: AdModel?, adUnitId: String?, isShowed: Boolean) {
        CommonUtils2.logAdEventC(model, adUnitId)
    }

    override fun onAdDismissedFullScreenContent(adsModel: AdModel, adUnitId: String) {

        // dialogRef holds a dialog only when one was opened on show, so otherwise this call is
        // skipped.
        dialogRef.element?.startCountDown()

        val showDelay = MathUtils.atLeast(
            InterstitialAdLoader.interInstance.lastShowTime - 5000, 5000
        )
        runDelayed(showDelay, AdDismissTask(placementId, 1))

        // xử lý tiếp khi close quảng cáo interstitial
        if (shouldRetry.element) {
            // shouldRetry is still true only when no native dialog opened, so onFailed runs from
            // here; otherwise onFailed was handed to the dialog through CaseInvoker0.
            runDelayed(200L, DeferredAction2(2, onFailed))
        }
    }

    override fun onAdFailedToLoad(adsModel: AdModel, adUnitId: String, error: AdSDKError?) {
        onFailed()
    }

    override fun onAdFailedToShowFullScreenContent(
        adsModel: AdModel,
        adUnitId: String,
        error: AdSDKError?
    ) {
        onFailed()
    }

    override fun onAdImpression(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventH(model, adUnitId)
    }

    override fun onAdLoaded(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventG(model, adUnitId)
    }

    override fun onAdOff(adsModel: AdModel, adUnitId: String, error: AdSDKError?) {
        onFailed()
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

        showCount++

        val ads = AdSDK.getAdModel("Admob_Native_Full")
        // showCount is incremented before this test, so counts 1, 3 and 5 open the dialog while 2
        // and 4 skip it; a missing model or a false status also skips it.
        if (ads != null && ads.status && showCount % 2 == 1) {
            try {
                // Cleared before the dialog is built so the catch can set it back to true if any
                // later step throws.
                shouldRetry.element = false
                val context = fragment.requireActivity()
                // requireActivity throws when the fragment has no activity, and viewLifecycleOwner
                // throws when it has no view; either one lands in the catch, which leaves
                // dismissal to fall back to onFailed.
                fragment.viewLifecycleOwner.lifecycle
                val lastAction = CaseInvoker0(0, this.placementId, this.onFailed)
                val dialog = NativeFullAdDialog(context, lastAction)
                dialog.show()
                dialogRef.element = dialog
            } catch (e: Throwable) {
                shouldRetry.element = true
            }
        } else {
            shouldRetry.element = true
        }
    }

    override fun onAdStartLoading(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventL(model, adUnitId)
    }

    override fun onAdSwipeGestureClicked(model: AdModel?, adUnitId: String?) {
        CommonUtils2.logAdEventM(model, adUnitId)
    }
}
