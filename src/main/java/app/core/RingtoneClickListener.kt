/*
 * Handles clicks on EditRingtoneFragment, with pos choosing the action. Position 0 logs the
 * selected ringtone, writes it and any pending volume into SettingsHolder's cached settings, then
 * shows an interstitial whose dismissal runs RingtoneFragmentCallback2. Any other pos toggles
 * preview playback through the fragment's player delegate.
 */
package app.core

import android.view.View
import androidx.core.os.bundleOf
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment
import com.test.dialognew.R

class RingtoneClickListener(val fragment: EditRingtoneFragment, val pos: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when (pos) {
            0 -> {

                // With no selected ringtone, logging and the ringtone write are skipped, but the
                // volume write and the ad still follow.
                fragment.viewModel.ringtoneLiveData.value?.let {
                    logEventWithBundle(
                        "hit_7_2",
                        bundleOf(
                            "content_id" to it.id,
                            "category_id" to it.parentId
                        )
                    )
                    // originalRingtone is compared with the selected ringtone. When they are
                    // equal, null is stored instead of the ringtone.
                    if (fragment.viewModel.originalRingtone != it) {
                        SettingsHolder.setRingtone(it)
                    } else {
                        SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(ringtone = null)
                    }
                }

                fragment.binding!!.volumeSeekBar.progress
                // The volume is written only when one is pending; copy replaces the whole cached
                // settings object and keeps the other fields.
                fragment.pendingVolume?.let {
                    SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(volume = it)
                }

                fragment.showInterstitialAd(
                    onDismiss = RingtoneFragmentCallback2(
                        fragment, 0
                    )
                )

            }
            else -> {

                // A click during playback pauses, resets the play icons and returns, so it neither
                // logs hit_7_3 nor starts playback again.
                if (fragment.playerDelegate.value?.player?.isPlaying == true) {
                    fragment.playerDelegate.value?.pausePlayback()
                    fragment.resetPlayIcons()
                    return

                }

                logEvent("hit_7_3")
                fragment.viewModel.ringtoneLiveData.value?.let {
                    val playPath = it.pathRingtoneLocal
                    try {
                        // An empty local path shows an error toast instead of playing; otherwise
                        // the file plays in a loop at once.
                        if (playPath.isEmpty()) {
                            fragment.context?.showToastResId(R.string.an_error_occurred_while_playing_music)
                        } else {
                            fragment.playerDelegate.value?.playUri(playPath, loop = true, play = true)

                        }
                    } catch (exception: Exception) {
                        // Any exception thrown while starting playback stays inside onClick and
                        // does not reach the caller.
                        exception.message
                    }

                }
            }
        }

    }

}
