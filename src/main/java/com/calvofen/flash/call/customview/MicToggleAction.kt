package com.calvofen.flash.call.customview

import android.view.View
import android.widget.ImageView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setIcon
import app.core.CallManager

/**
 * localOnly false mutes the active call; true only flips isMicMuted and swaps the icon to match (a
 * button that is not an ImageView only changes the flag).
 */
internal class MicToggleAction(
    private val buttonMic: View,
    private val localOnly: Boolean = false
) : () -> Unit {
    override fun invoke() {
        if (localOnly) {
            toggle()
            return
        }
        // No service or no audio state counts as unmuted, so a tap then mutes.
        val isMuted = CallManager.inCallService?.callAudioState?.isMuted == true
        if (isMuted) {
            // The icon changes only if the button is an ImageView, but mute toggles regardless.
            CallManager.inCallService?.setMuted(false)
            (buttonMic as? ImageView)?.setIcon(
                resLight = R.drawable.ic_mic_on
            )
        } else {
            CallManager.inCallService?.setMuted(true)
            (buttonMic as? ImageView)?.setIcon(
                resLight = R.drawable.ic_mic_off
            )
        }
    }

    private fun toggle() {
        if (isMicMuted){
            isMicMuted = false
            (buttonMic as? ImageView)?.setIcon(resLight = R.drawable.ic_mic_on)
        }else{
            isMicMuted = true
            (buttonMic as? ImageView)?.setIcon(resLight = R.drawable.ic_mic_off)
        }
    }
}
