package com.calvofen.flash.call.customview

import android.telecom.CallAudioState
import android.view.View
import android.widget.ImageView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setIcon
import obrolix.InCallHolder

internal class SpeakerToggleAction(
    private val buttonSpeaker: View
) : () -> Unit {
    override fun invoke() {
        // Any route except speaker, including null when there is no service, switches to speaker.
        val currentRoute = InCallHolder.inCallService?.callAudioState?.route
        if (currentRoute == CallAudioState.ROUTE_SPEAKER) {
            // Leaving speaker always selects the earpiece, never a previous route such as a
            // headset.
            InCallHolder.inCallService?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
            (buttonSpeaker as? ImageView)?.setIcon(
                resLight = R.drawable.ic_speaker_off
            )
        } else {
            InCallHolder.inCallService?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
            (buttonSpeaker as? ImageView)?.setIcon(
                resLight = R.drawable.ic_speaker_on
            )
        }
    }
}
