/*
 * Stops an incoming call from ringing. It asks the in-call service to silence the ringer, cancels
 * vibration, and starts the flash helper with no-op inputs. It then switches the button icon to
 * ringer-off and runs the optional callback.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.ImageView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setIcon
import app.core.FlashController
import app.core.createFlashHelper
import app.core.CallManager

internal class MuteRingerAction(
    private val buttonMute: View,
    private val callBackMute: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        CallManager.inCallService?.onSilenceRinger()
        val ctx = buttonMute.context
        // API 31 (S) and up gets the default vibrator through VibratorManager. Older versions use
        // the deprecated vibrator service.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (ctx.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (vibrator.hasVibrator()) vibrator.cancel()
        buttonMute.context.createFlashHelper(ArrayList(), StopTestFlashAction)
        // Set after createFlashHelper is called with an empty list and the no-op
        // StopTestFlashAction.
        FlashController.finished = true
        (buttonMute as? ImageView)?.setIcon(
            resLight = R.drawable.ic_ringtone_off
        )
        callBackMute?.invoke()
    }
}
