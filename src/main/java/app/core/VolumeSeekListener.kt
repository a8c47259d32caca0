/*
 * Sets the music stream volume when the user releases the seek bar, treating its progress as a
 * percentage of the stream's maximum volume.
 */
package app.core

import android.media.AudioManager
import android.widget.SeekBar
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment

internal class VolumeSeekListener(val fragment: EditRingtoneFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Get progress based on the percentage of the seekbar.
        seekBar?.progress?.let { progress ->
            try {
                val maxValueVolume: Int = fragment.requireActivity().getSystemService(AudioManager::class.java).getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Truncates toward zero: progress 50 with a maximum of 15 gives 7.5, which is
                // stored and applied as 7.
                val newValue = ((progress.toDouble() / 100) * maxValueVolume.toDouble()).toInt()
                // The pending value is recorded before the volume call, so it is kept even if
                // setting the volume fails.
                fragment.pendingVolume = newValue
                val context = fragment.requireContext()
                try {
                    context.getSystemService(AudioManager::class.java)
                        .setStreamVolume(AudioManager.STREAM_MUSIC, newValue, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
                } catch (e: Exception) {
                    e.message
                }
            } catch (e: Exception) {
            }
        }
    }
}
