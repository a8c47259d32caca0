/*
 * Gets the default vibrator through VibratorManager from Android S on, or from the older Vibrator
 * service before that, and cancels it.
 */
package com.ralretia.vn.callscreen.helpers

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Stops the incoming call's vibration, as CallActivity.stopVibration does.
 */
object CallVibrateManager {
    fun cancelVibrate(context: Context) {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // Devices with no vibrator are skipped.
        if (vibrator.hasVibrator()) vibrator.cancel()
    }
}
