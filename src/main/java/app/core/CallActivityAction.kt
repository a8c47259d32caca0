/*
 * Wraps one of several CallActivity operations, chosen by an integer code, as a no-argument
 * function whose result is the operation's value.
 */
package app.core

import android.content.Context
import android.media.AudioManager
import com.calvofen.flash.call.ui.call_screen.CallActivity

class CallActivityAction(private val callActivity: CallActivity, private val action : Int) : Function0<Any> {
    override fun invoke() : Any =
        callActivity.let { activity ->
            when (action) {
                0 -> {
                    // Mutes the ringer stream; a missing service or any exception is ignored, and
                    // the branch still returns Unit.
                    try {
                        (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.adjustStreamVolume(
                            AudioManager.STREAM_RING,
                            AudioManager.ADJUST_MUTE,
                            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                    Unit
                }
                1 -> PhoneContainerBinding.inflate(activity.layoutInflater)
                // Code 2 and every other code reset the call state.
                2 -> activity.resetCallState()
                else -> activity.resetCallState()
            }
        }


}
