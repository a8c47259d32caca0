/*
 * Handles a tap on the ringer icon during a call: it flips or forces the ringer state, updates the
 * icon, and on silencing also cancels vibration, calls createFlashHelper with an empty list and
 * marks FlashController finished. Being a () -> Unit, an instance can be passed wherever a plain
 * lambda is expected.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.ImageView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.NoOpStopTestFlashAction
import com.calvofen.flash.call.customview.StopTestFlashAction
import com.calvofen.flash.call.customview.isRingtoneOn
import com.calvofen.flash.call.utils.setIcon

/**
 * Nonzero mode toggles isRingtoneOn, while mode 0 always silences through the
 * in-call service. The callback runs last in both cases.
 */
class RingerToggleAction(
    view: ImageView,
    private val callback: (() -> Unit)?,
    private val mode: Int
) : () -> Unit {

    private val view: View = view

    override fun invoke() {
        when {
            mode != 0 -> {
                // Turning the ringtone back on only flips the flag and icon; vibration and flash
                // are not restarted here.
                if (isRingtoneOn) {
                    isRingtoneOn = false
                    (view as? ImageView)?.setIcon(resLight = R.drawable.ic_ringtone_off)
                    // On API 31 (S) and above the vibrator comes from VibratorManager; older
                    // releases use the deprecated VIBRATOR_SERVICE.
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vm = view.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vm.defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    // Cancel is skipped on devices with no vibrator hardware.
                    if (vibrator.hasVibrator()) {
                        vibrator.cancel()
                    }
                    // This branch passes NoOpStopTestFlashAction, while mode 0 passes
                    // StopTestFlashAction.
                    view.context.createFlashHelper(
                        arrayListOf(),
                        NoOpStopTestFlashAction
                    )
                    FlashController.finished = true
                } else {
                    isRingtoneOn = true
                    (view as? ImageView)?.setIcon(resLight = R.drawable.ic_ringtone_on)
                }
            }

            else -> {
                // With no in-call service the ringer is not silenced, yet vibration and flash are
                // still stopped and the icon set to off.
                val service = CallManager.inCallService
                service?.onSilenceRinger()
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vm = view.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vm.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                if (vibrator.hasVibrator()) {
                    vibrator.cancel()
                }
                view.context.createFlashHelper(
                    arrayListOf(),
                    StopTestFlashAction
                )
                FlashController.finished = true
                (view as? ImageView)?.setIcon(resLight = R.drawable.ic_ringtone_off)
            }
        }
        callback?.invoke()
    }
}
