/*
 * Follows ExoPlayer play-state changes for an EditRingtoneFragment. While playing, it sets the
 * pause drawable on the right play button and shows both Lottie views. When playback stops, it
 * hands off to the fragment's resetPlayIcons.
 */
package app.core

import android.view.View
import androidx.core.content.ContextCompat
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment
import com.google.android.exoplayer2.Player

class RingtonePlayerListener(val fragment: EditRingtoneFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Returning early keeps any view from being touched before the fragment's binding exists.
        if (!fragment.isBindingInitialized) return
        if (isPlaying) {
            with(fragment.binding as FragmentEditRingtoneBinding) {
                playIvRight.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_pause_ringtone_large
                    )
                )
                lottieAnimViewLeft.visibility = View.VISIBLE
                lottieAnimViewRight.visibility = View.VISIBLE
            }
        } else {
            fragment.resetPlayIcons()
        }
    }
}
