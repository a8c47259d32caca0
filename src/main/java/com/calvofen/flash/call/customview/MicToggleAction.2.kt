package com.calvofen.flash.call.customview

import android.view.View
import android.widget.ImageView

import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.ImageUtils

class MicToggleAction(private val buttonMic: View) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    /**
     * Flips isMicMuted and swaps the icon to match; a button that is not an ImageView only changes
     * the flag.
     */
    private fun toggle() {
        if (isMicMuted){
            isMicMuted = false
            (buttonMic as? ImageView)?.let {
                ImageUtils.setImageResource(it, null, R.drawable.ic_mic_on, 247)
            }
        }else{
            isMicMuted = true
            (buttonMic as? ImageView)?.let {
                ImageUtils.setImageResource(it, null, R.drawable.ic_mic_off, 247)
            }
        }
    }
}
