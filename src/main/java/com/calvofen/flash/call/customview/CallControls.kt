package com.calvofen.flash.call.customview

import android.content.Context
import android.widget.ImageView
import app.core.CallManager
import app.core.ViewUtils2
import com.airbnb.lottie.LottieAnimationView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setIcon

/**
 * The call screen's buttons on the current call: accept, reject and end act on it, the ringer button
 * silences it (then closeAction runs), mute and speaker switch its audio. A null view is skipped.
 */
fun updateCallControls(
    acceptView: LottieAnimationView?,
    rejectView: LottieAnimationView?,
    endView: LottieAnimationView?,
    ringerView: ImageView?,
    muteView: ImageView?,
    speakerView: ImageView?,
    closeAction: (() -> Unit)?,
) {
    val isMuted = CallManager.inCallService?.callAudioState?.isMuted ?: false
    muteView?.setIcon(if (isMuted) R.drawable.ic_mic_off else R.drawable.ic_mic_on)
    // Call actions are throttled at 500 ms, the toggles at 200 ms.
    acceptView?.let { ViewUtils2.setTouchAction(it, 500L, AnswerCallAction) }
    rejectView?.let { ViewUtils2.setTouchAction(it, 500L, RejectCallAction) }
    endView?.let { ViewUtils2.setTouchAction(it, 500L, EndCallAction) }
    muteView?.let { ViewUtils2.setTouchAction(it, 200L, MicToggleAction(it)) }
    speakerView?.let { ViewUtils2.setTouchAction(it, 200L, SpeakerToggleAction(it)) }
    ringerView?.let { ViewUtils2.setTouchAction(it, 200L, MuteRingerAction(it, closeAction)) }
}

/**
 * The same buttons in a preview, where there is no call: mute, speaker and ringer only flip their
 * local states (isMicMuted, isSpeakerOn, isRingtoneOn) and icons.
 */
fun Context.updateCallControlsWithContext(
    acceptView: LottieAnimationView?,
    rejectView: LottieAnimationView?,
    endView: LottieAnimationView?,
    ringerView: ImageView?,
    muteView: ImageView?,
    speakerView: ImageView?,
    closeAction: (() -> Unit)?,
) {
    muteView?.setIcon(if (isMicMuted) R.drawable.ic_mic_off else R.drawable.ic_mic_on)
    muteView?.let { ViewUtils2.setTouchAction(it, 200L, MicToggleAction(it, true)) }
    speakerView?.let { ViewUtils2.setTouchAction(it, 200L, SpeakerToggleAction(it, true)) }
    ringerView?.let { ViewUtils2.setTouchAction(it, 200L, MuteToggleAction(it, closeAction)) }
}
