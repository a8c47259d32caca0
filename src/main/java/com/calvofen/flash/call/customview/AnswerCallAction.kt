/*
 * Answers the current call as audio-only and does nothing when no call exists.
 */
package com.calvofen.flash.call.customview

import android.telecom.VideoProfile
import app.core.CallManager

internal object AnswerCallAction : () -> Unit {
    override fun invoke() {
        CallManager.currentCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }
}
