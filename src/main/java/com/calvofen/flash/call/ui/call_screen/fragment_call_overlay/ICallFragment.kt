/*
 * Builds the in-call overlay fragment and wires its controls to the shared call manager.
 * newFragmentCall picks the animated or static fragment and stores the mute callback.
 * setActionButton, a default method implementers call with their own views, then binds each
 * button, and it skips any button passed as null.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation.AnimationCallFragment
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static.StaticCallFragment
import com.calvofen.flash.call.utils.loadImage
import com.test.dialognew.setPreventDoubleClickScaleView
import com.calvofen.flash.data.models.LayoutModel
import com.ralretia.vn.callscreen.helpers.CallManager
import com.ralretia.vn.callscreen.helpers.CallVibrateManager
import com.ralretia.vn.callscreen.helpers.flash.FlashControl

private const val TAG = "ICallFragment"

interface ICallFragment {


    fun setActionButton(
        buttonAccept: View?,
        buttonReject: View?,
        buttonEnd: View?,
        buttonMute: View?,
        buttonMic: View?,
        buttonSpeaker: View?,
        timeDurationCall: Chronometer?
    ) {
        // Sets the mic icon from the current mute state, so it is right before the first tap.
        if (CallManager.checkMute()) (buttonMic as? ImageView)?.loadImage(
            drawableRes = R.drawable.ic_mic_off

        ) else
            (buttonMic as? ImageView)?.loadImage(
                drawableRes = R.drawable.ic_mic_on
            )
        buttonAccept?.setPreventDoubleClickScaleView {
            CallManager.accept()
        }
        buttonReject?.setPreventDoubleClickScaleView {
            CallManager.reject()
        }
        // End and reject both call CallManager.reject, so hanging up and declining take the same
        // path.
        buttonEnd?.setPreventDoubleClickScaleView {
            CallManager.reject()
        }
        // Toggles from CallManager's live mute state, not from the icon, then swaps the icon to
        // match.
        buttonMic?.setPreventDoubleClickScaleView(200) {
            if (CallManager.checkMute()) {
                CallManager.unMute()
                (buttonMic as? ImageView)?.loadImage(
                    drawableRes = R.drawable.ic_mic_on
                )
            } else {
                CallManager.setMute()
                (buttonMic as? ImageView)?.loadImage(
                    drawableRes = R.drawable.ic_mic_off
                )
            }
        }

        buttonSpeaker?.setPreventDoubleClickScaleView(200) {
            Log.e(TAG, "currentSpeaker: ${CallManager.getCurrentSpeaker()}", )
            // 8 is the speaker audio route
            if (CallManager.getCurrentSpeaker() == 8){
                CallManager.turnOffSpeaker()
                (buttonSpeaker as? ImageView)?.loadImage(
                    drawableRes = R.drawable.ic_speaker_off
                )
                Log.e(TAG, "ic_speaker_on: ", )
            }else {
                CallManager.turnOnSpeaker()
                (buttonSpeaker as? ImageView)?.loadImage(
                    drawableRes = R.drawable.ic_speaker_on
                )
                Log.e(TAG, "ic_speaker_off: ", )
            }
        }
        // Silences alerts by stopping vibration and flash, then shows the ringtone-off icon and
        // runs the callback most recently given to newFragmentCall.
        buttonMute?.setPreventDoubleClickScaleView(200) {
            CallVibrateManager.cancelVibrate(buttonMute.context)
            stopTestFlash(buttonMute.context)
            (buttonMute as? ImageView)?.loadImage(
                drawableRes = R.drawable.ic_ringtone_off
            )
            callBackMute?.invoke()
        }

    }
    /**
     * Stops flashing by building a FlashControl with an empty delay list and calling stopSOS on
     * it.
     */
    private fun stopTestFlash(context: Context) {
        val dotSeq = mutableListOf<Long>()
        FlashControl.newInstance(
            context = context,
            repeat = true,
            secondDelay = dotSeq,
            0,
            listener = {}
        ).stopSOS()
    }
    companion object {
        /**
         * Held in the companion, so every implementer shares it and each newFragmentCall
         * overwrites it.
         */
        private var callBackMute: (() -> Unit)? = null
        fun newFragmentCall(params: LayoutModel, callBackMute: () -> Unit = {}): Fragment {
            this.callBackMute = callBackMute
            return when {
                // isDynamic selects the animated fragment, and any other model gets the static
                // one.
                params.isDynamic -> AnimationCallFragment.newInstance(
                    params = params
                )
                else -> StaticCallFragment.newInstance(params = params)
            }
        }
    }
}
