/*
 * Reacts to each call emitted through CallActivity's selectedContactFlow. It requests the contact
 * model, then picks outgoing or incoming settings, and for incoming calls it restarts flash and
 * vibration while the call is new or ringing. It then loads the background media and the matching
 * layout into the activity's phone container and shows the call's number. All of this acts on the
 * given activity's binding, viewModel and lifecycleScope.
 */
package com.calvofen.flash.call.ui.call_screen

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.telecom.Call
import com.calvofen.flash.call.customview.PhoneContainerView
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import androidx.lifecycle.lifecycleScope
import app.core.SettingsHolder
import app.core.createFlashHelper
import app.core.getCallState
import app.core.isOutgoingCall
import app.core.runOnMainDelayed
import kotlinx.coroutines.launch

/**
 * Implements a function type, so it can be passed directly to CallActivity.watch as the collect
 * block.
 */
class CallChangeHandler(
    private val activity: CallActivity,
) : (Call?) -> Unit {
    override fun invoke(call: Call?) {
        call?.let { currentCall ->
            activity.lifecycleScope.launch { activity.viewModel.getContactModel(currentCall) }
            val setting: PhoneStateSettingV2 = if (currentCall.isOutgoingCall()) {
                SettingsHolder.loadOutgoingSettings()
            } else {
                SettingsHolder.loadSettings()
            }
            if (!currentCall.isOutgoingCall()) {
                // Every incoming update first clears flash and vibration. A change from ringing to
                // active therefore stops the effects, and a repeated ringing update restarts them
                // instead of stacking them.
                activity.resetCallState()
                activity.stopVibration()
                if (currentCall.getCallState() != Call.STATE_NEW &&
                    currentCall.getCallState() != Call.STATE_RINGING
                ) {
                    activity.stopVibration()
                } else {
                    // Flash plays the saved pattern while the call rings; resetCallState stops it.
                    activity.runOnMainDelayed(700L) {
                        // The pattern is copied into a new ArrayList for the helper, and the flash
                        // starts 700 ms after this handler returns.
                        if (setting.enableFlash) activity.createFlashHelper(ArrayList(setting.flash.pattern.toList())) { }.startFlash()
                    }
                }
                // Vibration starts only for incoming calls that are new or ringing and only when
                // enabled in the incoming settings.
                if (setting.enableVibrate &&
                    (currentCall.getCallState() == Call.STATE_NEW || currentCall.getCallState() == Call.STATE_RINGING)
                ) {
                    val longPress: LongArray = setting.vibrate.pattern
                    val vibrator =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                        } else {
                            activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        }
                    if (vibrator.hasVibrator()) {
                        vibrator.cancel()
                        // A repeat index of 0 loops the whole pattern until cancel. For example,
                        // [0, 500, 500] waits 0 ms, vibrates 500 ms, pauses 500 ms, and repeats.
                        val vibrationEffect = VibrationEffect.createWaveform(longPress, 0)
                        vibrator.vibrate(vibrationEffect)
                    }
                }
            }

            // Background media loads for both directions and is tied to the activity's lifecycle.
            PhoneContainerView.loadMedia(
                activity.binding.phoneContainer,
                activity.lifecycle,
                setting.background.thumbnail,
                setting.background.urlVideo,
                setting.background.urlPhoto
            )
            // Outgoing calls get the info view; incoming calls get addCallScreen, whose callback
            // is left empty here.
            if (currentCall.isOutgoingCall()) {
                activity.binding.phoneContainer.addInfoView(setting.layoutModel)
            } else {
                activity.binding.phoneContainer.addCallScreen(setting.layoutModel) {
                }
            }
            // Any exception, such as a missing handle, falls back to an empty number; a handle of
            // tel:123 yields 123.
            val phoneNumber = try {
                currentCall.details.handle.schemeSpecificPart
            } catch (e: Exception) {
                null
            }
            activity.binding.phoneContainer.setPhoneNumber(phoneNumber ?: "")
        }

    }
}
