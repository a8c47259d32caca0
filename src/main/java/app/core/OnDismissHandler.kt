package app.core

import android.content.DialogInterface

import com.calvofen.flash.call.dialog.NativeAdCountdownDialog
import com.calvofen.flash.call.dialog.NativeFullAdDialog
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull
import com.vungle.ads.internal.presenter.NativeAdPresenter

class OnDismissHandler(
    val target: Any,
    val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // kind decides how target is cast. A target of the wrong type throws ClassCastException.
        when (kind) {
            // Errors from pause and release are swallowed so the dismissal still completes.
            0 -> (target as LazyValue<*>).let { lazy ->
                runCatching {
                    (lazy.value as PlayerController).player.pause()
                    (lazy.value as PlayerController).release()
                }
            }
            1 -> (target as NativeFullAdDialog).apply {
                // Turns AdmobOpenResume auto show back on before the close callback runs.
                AdmobOpenResume.isAutoShowEnabled = true
                onClosed.invoke()
                countdownJob?.cancel()
                activity?.hideSystemBars()
            }
            2 -> (target as NativeAdCountdownDialog).let {
                AdmobOpenResume.isAutoShowEnabled = true
                // Tells the listener whether the ad was clicked.
                it.onEventChange.invoke(it.isADFClicked)
                it.countdownJob?.cancel()
                it.activity.hideSystemBars()
            }
            3 -> DialogPromoFull.setupDismissListener(target as DialogPromoFull, di)
            4 -> NativeAdPresenter.OooO0O0(target as NativeAdPresenter, di)
            5 -> com.applovin.impl.adview.a.OooOO0O(target as com.applovin.impl.adview.a, di)
            else -> com.applovin.impl.l.OooO0OO(target as com.applovin.impl.l, di)
        }
    }
}
