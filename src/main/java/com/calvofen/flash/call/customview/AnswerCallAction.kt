package com.calvofen.flash.call.customview

import android.telecom.VideoProfile
import obrolix.InCallHolder

internal object AnswerCallAction : () -> Unit {
    override fun invoke() {
        // Answers audio-only, and does nothing when there is no current call.
        InCallHolder.currentCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }
}
