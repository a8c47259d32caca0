/*
 * Button actions read app.core.CallManager at the moment they are called; with no current call or
 * in-call service, accept and the audio actions do nothing.
 */
package com.ralretia.vn.callscreen.helpers

import android.telecom.CallAudioState
import android.telecom.VideoProfile
import app.core.CallStateHelper

/**
 * The call screen's buttons: they act on the current call and the in-call service that
 * app.core.CallManager holds.
 */
object CallManager {
    fun accept() {
        // Always answers audio only.
        app.core.CallManager.currentCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    fun reject() = CallStateHelper.hangUpActiveCall()

    /**
     * Also false when no service or audio state exists.
     */
    fun checkMute(): Boolean = app.core.CallManager.inCallService?.callAudioState?.isMuted == true

    fun setMute() = app.core.CallManager.inCallService?.setMuted(true)

    fun unMute() = app.core.CallManager.inCallService?.setMuted(false)

    /**
     * A CallAudioState route constant, or null without a service.
     */
    fun getCurrentSpeaker(): Int? = app.core.CallManager.inCallService?.callAudioState?.route

    fun turnOnSpeaker() = app.core.CallManager.inCallService?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)

    fun turnOffSpeaker() = app.core.CallManager.inCallService?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
}
