package com.calvofen.flash.call.customview

import android.telecom.CallAudioState
import android.view.View
import android.widget.ImageView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setIcon
import app.core.CallManager

/**
 * localOnly false switches the active call's audio route; true only flips isSpeakerOn and swaps the
 * icon. A null button or one that is not an ImageView still toggles; only the icon update is
 * skipped.
 */
internal class SpeakerToggleAction(
    private val buttonSpeaker: View?,
    private val localOnly: Boolean = false
) : () -> Unit {
    override fun invoke() {
        if (localOnly) {
            toggle()
            return
        }
        // Any route except speaker, including null when there is no service, switches to speaker.
        val currentRoute = CallManager.inCallService?.callAudioState?.route
        if (currentRoute == CallAudioState.ROUTE_SPEAKER) {
            // Leaving speaker always selects the earpiece, never a previous route such as a
            // headset.
            CallManager.inCallService?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
            (buttonSpeaker as? ImageView)?.setIcon(
                resLight = R.drawable.ic_speaker_off
            )
        } else {
            CallManager.inCallService?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
            (buttonSpeaker as? ImageView)?.setIcon(
                resLight = R.drawable.ic_speaker_on
            )
        }
    }

    private fun toggle() {
        if (isSpeakerOn){
            isSpeakerOn = false
            (buttonSpeaker as? ImageView)?.setIcon(resLight = R.drawable.ic_speaker_off)
        }else{
            isSpeakerOn = true
            (buttonSpeaker as? ImageView)?.setIcon(resLight = R.drawable.ic_speaker_on)
        }
    }
}
