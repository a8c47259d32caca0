/*
 * Serves as one dismiss listener for several dialogs, with kind choosing how the target is cast
 * and cleaned up. Kind 0 pauses and releases a lazily held player. Kinds 1 and 2 re-enable
 * app-open ad auto-show, call the close callback, cancel pending work and hide system bars. Kind 3
 * forwards to the promo dialog. The target must match its kind, or the cast throws.
 */
package app.core

import android.content.DialogInterface

import com.calvofen.flash.call.dialog.NativeAdCountdownDialog
import com.calvofen.flash.call.dialog.NativeFullAdDialog
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull

class OnDismissHandler(
    val target: Any,
    val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (kind) {
            // Any failure while reaching or releasing the player is swallowed, so dismissal still
            // completes.
            0 -> (target as LazyValue).let { lazy ->
                runCatching {
                    (lazy.value as PlayerHolder).player.pause()
                    (lazy.value as PlayerHolder).release()
                }
            }
            1 -> (target as NativeFullAdDialog).apply {
                AdmobOpenResume.autoShowEnabled = true
                onClose.invoke()
                counnting?.cancel()
                activity?.hideSystemBars()
            }
            2 -> (target as NativeAdCountdownDialog).let {
                AdmobOpenResume.autoShowEnabled = true
                // Tells the listener whether the dialog was closed through back.
                it.onClose.invoke(it._isDismiss)
                it.job?.cancel()
                it.activity.hideSystemBars()
            }
            3 -> (target as DialogPromoFull).onPromoDismissed(di)
            // Kinds 4 and above are the ad networks' own dismissals: OnDismissHandlerAdNetworks.
        }
    }
}
