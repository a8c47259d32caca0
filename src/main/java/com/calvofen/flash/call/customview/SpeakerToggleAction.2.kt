package com.calvofen.flash.call.customview

import android.view.View
import android.widget.ImageView

import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.ImageUtils

import obrolix.InCallServiceHolder

/**
 * A null button or one that is not an ImageView still toggles isSpeakerOn; only the icon update is
 * skipped.
 */
class SpeakerToggleAction(private val buttonSpeaker: View?) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        // If service is null, the safe calls leave currentRoute null.
        val service = InCallServiceHolder.service
        val currentRoute = service?.callAudioState?.route

        if (isSpeakerOn){
            isSpeakerOn = false
            (buttonSpeaker as? ImageView)?.let {
                ImageUtils.setImageResource(it, null, R.drawable.ic_speaker_off, 247)
            }
        }else{
            isSpeakerOn = true
            (buttonSpeaker as? ImageView)?.let {
                ImageUtils.setImageResource(it, null, R.drawable.ic_speaker_on, 247)
            }
        }
    }
}
