/*
 * Shows a full-screen preview of a call screen over a background loaded from the navigation args,
 * styled as an incoming or an outgoing call. The first onResume-driven setup builds the caller
 * view and, for incoming layouts, can start a delayed flash, a looping vibration and a ringtone on
 * the music stream. The ringtone step saves the music volume before changing it, and onDestroy
 * puts it back. onPause stops vibration and pauses the player, and onDestroyView releases the
 * player.
 */
package com.calvofen.flash.call.ui.preview_full

import android.content.Context
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.PhoneContainerView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.remoteConfig
import app.core.FlashController
import app.core.FragmentNavigation
import app.core.HiltBaseFragment6
import app.core.PhonePreviewBinding4
import app.core.ExoPlaybackController
import app.core.PreviewFullAction
import app.core.PreviewFullFragmentArgs
import app.core.RingtoneHelper
import app.core.SettingsHolder.cachedSettings
import app.core.SettingsHolder.setRingtone
import app.core.createFlashHelper
import app.core.hideSystemBars
import app.core.runOnMainDelayed
import obrolix.ClassDescriptorFactory
import obrolix.ClassDescriptorFactory.Companion.getStreamVolumeSafe
import app.core.setDefaultTouchAction
import app.core.showToastResId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewFullFragment : HiltBaseFragment6<PhonePreviewBinding4, FragmentNavigation>() {

    /**
     * The presenter handles the press, and returning true tells the caller the event was consumed.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview_full
    override fun getViewModel(): FragmentNavigation = presenter
    private val viewModel: PreviewFullViewModel by viewModels()
    private val navArgs: PreviewFullFragmentArgs by navArgs()
    /**
     * This presenter is given to the base class through getViewModel and also receives back
     * presses.
     */
    @JvmField
    val presenter = FragmentNavigation(this)

    fun onLoadData() {}
    override fun initView() {

        // With no context attached, the player stays null and every later player call is skipped.
        ringtonePlayer = context?.let { ExoPlaybackController(it) }

        binding.imageView.setDefaultTouchAction(PreviewFullAction(this, 4))

        // The preview is tied to the fragment lifecycle and gets the thumbnail, video URL and
        // photo URL from the background model in the args.
        PhoneContainerView.loadMedia(
            binding.previewView,
            lifecycle,
            args.backgroundModel.thumbnail,
            args.backgroundModel.urlVideoPlayer,
            args.backgroundModel.urlPhoto
        )

        // The finish control needs both the isShowFinish arg and a false
        // "disable_show_finish_button" remote config flag, so a true flag hides it even when the
        // args ask for it. Its touch action is bound only when it is visible.
        val showFinish = args.isShowFinish && !Firebase.remoteConfig.getBoolean("disable_show_finish_button")
        binding.divider.apply {
            visibility = if (showFinish) View.VISIBLE else View.GONE
            if (showFinish) {
                setDefaultTouchAction(PreviewFullAction(this@PreviewFullFragment, 0))
            }
        }
    }

    override fun getScreenName(): String = "open_screen_10"

    private val args: PreviewFullFragmentArgs
        get() = navArgs

    /**
     * Music stream volume read just before the ringtone preview changes it. It stays null unless
     * the ringtone branch reached that step, and onDestroy restores it only when set.
     */
    private var savedVolume: Int? = null
    /**
     * Gates the setup in onResume: while false, each resume runs the caller view, flash, vibration
     * and ringtone steps again.
     */
    var isSetupDone = false
    var ringtonePlayer: ExoPlaybackController? = null

    /**
     * Incoming layouts get the call screen with its action and the incoming label. Any other
     * layout gets the info view and the outgoing label.
     */
    private fun updateCallerInfo() {
        if (args.isLayoutComingCall) {
            binding.previewView.addCallScreen(
                args.layoutModel,
                PreviewFullAction(this, 3)
            )
            binding.previewView.setContactName(getString(R.string._incoming_call))
        } else {
            binding.previewView.addInfoView(args.layoutModel)
            binding.previewView.setContactName(getString(R.string.outgoing_call))
        }
    }

    /**
     * Does nothing when vibration is off in the cached settings. The vibrator comes from
     * VibratorManager on API 31 and later, and from the older service before that.
     */
    private fun vibrate() {
        if (!cachedSettings.enableVibrate) return
        val info = cachedSettings.vibrate
        val context = requireContext()
        val pattern = info.pattern
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (vibrator.hasVibrator()) {
            // Cancelling first stops any earlier pattern. Repeat index 0 loops the waveform from
            // its first entry until cancel is called, as onPause does.
            vibrator.cancel()
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
        }
    }

    /**
     * Copies the cached flash pattern into a list, passes it to createFlashHelper with an empty
     * callback, then sets FlashController.finished to true. onDestroy calls it.
     */
    fun startFlash() {
        val pattern = ArrayList<Long>()
        pattern.addAll(cachedSettings.flash.pattern.toList())

        requireContext().createFlashHelper(pattern) {}
        FlashController.finished = true
    }

    override fun onDestroy() {
        startFlash()

        // Puts the music stream back to the volume captured in onResume, with
        // FLAG_REMOVE_SOUND_AND_VIBRATE. Any exception during the restore is caught and dropped.
        savedVolume?.let { volume ->
            val context = requireContext()
            try {
                context.getSystemService(AudioManager::class.java)!!.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )
            } catch (e: Exception) {
                e.message
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // After release, later player calls still go through the nullable reference.
        ringtonePlayer?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Schedules action 2 for 1100 ms later, then cancels the device vibration, which ends the
        // loop started by vibrate, and pauses the ringtone.
        runOnMainDelayed(1100, PreviewFullAction(this, 2))
        val context = requireContext()
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (vibrator.hasVibrator()) {
            vibrator.cancel()
        }
        ringtonePlayer?.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!isSetupDone) {
                updateCallerInfo()
                if (args.isLayoutComingCall) {
                    if (args.isEnableFlash) {
                        // The flash action is scheduled 850 ms after resume, not run at once.
                        runOnMainDelayed(850, PreviewFullAction(this, 1))
                    }
                    if (args.isEnableVibrate) {
                        vibrate()
                    }
                    if (args.isEnableRingtone) {
                        try {
                            // Runs on IO first. When no ringtone is stored, it looks up the system
                            // default ringtone URI and stores the resolved model. A lookup failure
                            // or a null URI leaves the ringtone null, so nothing plays later.
                            lifecycleScope.launch(Dispatchers.IO) {
                                if (cachedSettings.ringtone == null) {
                                    val uri: Uri? = try {
                                        RingtoneManager.getActualDefaultRingtoneUri(
                                            requireContext(), RingtoneManager.TYPE_RINGTONE
                                        )
                                    } catch (e: Exception) {
                                        e.toString()
                                        null
                                    }
                                    if (uri != null) {
                                        setRingtone(RingtoneHelper.resolveRingtoneModel(requireContext(), uri))
                                    }
                                }
                                // The warning, the volume changes and playback run back on the
                                // main thread.
                                withContext(Dispatchers.Main) {
                                    RingtoneHelper.showRingerModeWarning(requireContext())
                                    try {
                                        val currentVolume = requireContext().getStreamVolumeSafe(
                                            AudioManager.STREAM_RING
                                        )
                                        val maxVolume = ClassDescriptorFactory.getStreamMaxVolumeSafe(
                                            requireContext(), AudioManager.STREAM_RING
                                        )
                                        val maxMusicVolume = ClassDescriptorFactory.getStreamMaxVolumeSafe(
                                            requireContext(), AudioManager.STREAM_MUSIC
                                        )
                                        // Maps the ringer level onto the music scale: ring 5 of 7
                                        // gives about 0.714, and with a music maximum of 15 the
                                        // target is (0.714 × 15).toInt() = 10.
                                        val ratio = currentVolume.toDouble() / maxVolume
                                        // Read before the volume is set, so onDestroy can restore
                                        // the user's earlier music volume.
                                        savedVolume = requireContext().getStreamVolumeSafe(
                                            AudioManager.STREAM_MUSIC
                                        )
                                        // Without a chosen volume, the music stream follows the ringer level
                                        val targetVolume = cachedSettings.volume
                                            ?: (ratio * maxMusicVolume).toInt()
                                        ClassDescriptorFactory.setStreamVolumeSafe(
                                            requireContext(), targetVolume,
                                            AudioManager.STREAM_MUSIC
                                        )

                                        // A null path skips playback without a message, an empty
                                        // path shows an error toast, and any other path is played
                                        // through the player.
                                        val ringtonePath = cachedSettings.ringtone?.pathRingtoneLocal
                                        ringtonePath?.let {
                                            try {
                                                if (it.isEmpty()) {
                                                    context?.showToastResId(R.string.an_error_occurred_while_playing_music)
                                                } else {
                                                    ringtonePlayer?.playUri(it, true, true)
                                                }

                                            } catch (e: Exception) {
                                                // Playback failures are sent to Crashlytics instead
                                                // of ending the coroutine.
                                                FirebaseCrashlytics.getInstance().recordException(e)
                                            }
                                        }

                                    } catch (e: Exception) {
                                        // Volume or playback setup failures are ignored
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Catches only exceptions thrown while launching the coroutine.
                            // Failures inside it are handled by the inner catches.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.message
                        }
                    }
                }

            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the system bars hide again after returning to the screen.
        activity?.hideSystemBars()
    }

    override fun onStop() {
        super.onStop()
    }
}
