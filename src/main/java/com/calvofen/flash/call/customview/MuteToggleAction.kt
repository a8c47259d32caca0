/*
 * Toggles ringtone muting when invoked as a plain () -> Unit, such as a click callback. Muting
 * clears the shared isRingtoneOn flag, swaps the button icon, cancels vibration, calls
 * createFlashHelper with an empty list and sets FlashController.finished. Unmuting only sets the
 * flag and icon, and callBackMute runs last either way.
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

class MuteToggleAction(private val buttonMute: View, private val callBackMute: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        if (isRingtoneOn){
            isRingtoneOn = false
            (buttonMute as? ImageView)?.setIcon(resLight = R.drawable.ic_ringtone_off)

            // stop vibration and flash
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = buttonMute.context
                    .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                buttonMute.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            if (vibrator.hasVibrator()) vibrator.cancel()
            buttonMute.context.createFlashHelper(ArrayList(), NoOpStopTestFlashAction)
            FlashController.finished = true
        }else{
            isRingtoneOn = true
            (buttonMute as? ImageView)?.setIcon(resLight = R.drawable.ic_ringtone_on)
        }
        // Runs after the flag and icon change, so the callback sees the new isRingtoneOn value; it
        // is skipped when null.
        callBackMute?.invoke()
    }
}
