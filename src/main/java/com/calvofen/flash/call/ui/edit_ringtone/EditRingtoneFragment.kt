/*
 * Edit-ringtone screen where the user picks a ringtone from the in-app library or from device
 * audio, sets a volume with a seek bar, previews it and applies it as the incoming-call ringtone.
 * VolumeViewModel holds two mutually exclusive selections: firstState for the saved or library
 * choice and secondState for the default or device choice. The audio-name label and the play and
 * apply buttons all read those selections. Applying writes the choice and the bar level into
 * SettingsHolder and saves them. The music stream level is read when the view is set up and
 * written back in onDestroy.
 */
package com.calvofen.flash.call.ui.edit_ringtone

import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.core.setAdContainerHeight
import app.core.DataBindingBase
import app.core.EditRingtoneCallback
import app.core.EditRingtoneFragmentArgs
import app.core.FragmentNavigation
import app.core.HiltBaseFragment3
import app.core.PermissionUtils
import app.core.SettingsHolder
import app.core.ExoPlaybackController
import app.core.VolumeViewModel
import app.core.RingtoneHelper
import app.core.setDebouncedClickListener
import app.core.stopLottieAnimation
import app.core.showToastResId
import com.calvofen.flash.call.utils.extensions.setTextGradient
import kotlinx.coroutines.launch

class EditRingtoneFragment :
    HiltBaseFragment3<DataBindingBase, FragmentNavigation>() {


    /**
     * Music stream level captured in initView and written back in onDestroy; it stays null if
     * capture throws.
     */
    private var originalVolume: Int? = null
    private var pendingVolume: Int? = null
    override fun getLayoutId(): Int = R.layout.fragment_edit_ringtone

    /**
     * Hands the base class the FragmentNavigation helper as its view model; the screen's selection
     * state lives in the separate viewModel property of type VolumeViewModel.
     */
    override fun getViewModel(): FragmentNavigation {
        return callbacks
    }

    private val callbacks: FragmentNavigation = FragmentNavigation(this)

    private val args: EditRingtoneFragmentArgs by navArgs()

    /**
     * Lazily built two-colour ARGB array that postInit passes to setTextGradient for the
     * device-audio label.
     */
    private val gradientColors: IntArray by lazy { intArrayOf(0xFF2682FC.toInt(), 0xFFE13EFB.toInt()) }

    init {
        EditRingtoneCallback(this)
    }

    override fun initView() {
        try {
            val context = requireContext()
            // The inner catch yields 0, so a failed read or a missing AudioManager stores 0 rather
            // than null, and onDestroy then writes 0 back to the music stream.
            originalVolume = try {
                context.getSystemService(AudioManager::class.java)?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            } catch (e: Exception) {
                e.message
                0
            }
        } catch (e: Exception) {
            // the original volume stays unknown and is not restored later
        }

        // A result posted under this key replaces the selection only when its bundle carries a
        // model under BUNDLE_RINGTONE_MODEL; a bundle without one is ignored.
        setFragmentResultListener("KEY_RINGTONE_CALLBACK") { _, bundle ->
            val ringtoneModel = bundle.getParcelableCompat<RingtoneModelV2>(RingtoneConstants.BUNDLE_RINGTONE_MODEL)
            if (ringtoneModel != null) viewModel.selectRingtone(ringtoneModel)
        }
        // firstState and secondState are kept mutually exclusive: a non-null value in either
        // clears the other, so at most one selection is live at a time.
        // The audio name shows the live selection: firstState's, else secondState's, else none.
        collectFlow(viewModel.firstState) { ringtone ->
            if (ringtone != null) {
                viewModel.secondState.value = null
                binding.textViewAudioName.text = ringtone.name
            }
        }
        collectFlow(viewModel.secondState) { ringtone ->
            if (ringtone != null) {
                viewModel.firstState.value = null
            }
            // The label is only written here while firstState is empty, so a later secondState
            // emission never overwrites a first-state name; with both empty it shows the
            // no_ringtones text.
            if (viewModel.firstState.value == null) {
                binding.textViewAudioName.text = ringtone?.name ?: getString(R.string.no_ringtones)
            }
        }
    }

    override fun postInit() {
        // The collapsible native ad area is shown when the navigation argument or the
        // remote-config flag asks for it; otherwise the container is hidden.
        if (args.shouldShowNative || Firebase.remoteConfig.getBoolean("alwaysShowAllRingtone")) {
            setAdContainerHeight(
                R.layout.layout_native_80, 
                R.layout.layout_ads_native_collapsible, 
                binding.layoutAds,
                "ADMOB_CollapsibleNative_EditRingtone"
            )
        } else {
            binding.layoutAds.visibility = View.GONE
        }
        binding.textViewAudioFromYourDevice.setTextGradient(gradientColors)

        // A saved volume is a music stream level. Dividing it by the stream maximum gives a bar
        // percent, for example 6 of 15 gives 40.
        val saved = SettingsHolder.cachedSettings.volume
        if (saved != null) {
            val savedPercent = saved.toInt()
            val ctx = requireContext()
            val cur = try {
                ctx.getSystemService(AudioManager::class.java)?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
            } catch (e: Exception) {
                e.message
                0
            }
            val pct = ((savedPercent.toDouble() / cur) * 100).toInt()
            binding.seekBarVolume.setProgress(pct)
        } else {
            // Without a saved volume, the bar starts from the ring stream's percent, and that
            // percent is also pushed onto the music stream. For example, 60 with a maximum of 15
            // gives level 9.
            val pct = viewModel.getVolumePercent(requireContext(), AudioManager.STREAM_RING)
            binding.seekBarVolume.setProgress(pct)
            val ctx = requireContext()
            val cur = try {
                ctx.getSystemService(AudioManager::class.java)?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
            } catch (e: Exception) {
                e.message
                0
            }
            val newRingVol = ((pct.toDouble() / 100) * cur).toInt()
            val ctx2 = requireContext()
            try {
                ctx2.getSystemService(AudioManager::class.java)
                    ?.setStreamVolume(AudioManager.STREAM_MUSIC, newRingVol, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
            } catch (e: Exception) {
                e.message
            }
        }

        RingtoneHelper.showRingerModeWarning(requireContext())

        // When no ringtone is saved, the system default ringtone URI is resolved into a model and
        // placed in secondState. A saved ringtone goes to firstState instead, and either
        // assignment also clears the other state through the collectors.
        if (SettingsHolder.cachedSettings.ringtone == null) {
            val ctx = requireContext()
            val fallbackUri: Uri? = try {
                RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE)
            } catch (e: Exception) {
                e.toString()
                null
            }
            if (fallbackUri != null) {
                val fallbackModel: RingtoneModelV2? = RingtoneHelper.resolveRingtoneModel(ctx, fallbackUri)
                viewModel.secondState.value = fallbackModel
            }
        } else {
            viewModel.firstState.value = SettingsHolder.cachedSettings.ringtone
        }

        binding.layoutRingtoneLibrary.setDebouncedClickListener {
            val action = EditRingtoneFragmentDirections.actionEditRingtoneFragmentToAllRingtoneFragment()
            callbacks.navigateWhenResumed(R.id.editRingtoneFragment, action)
        }

        binding.layoutAudioFromYourDevice.setDebouncedClickListener {
            ringtonePickerLauncher.launch("audio/*")
        }

        binding.buttonLeft.setOnClickListener {

            // firstState wins when both are set; a null result makes the tap do nothing.
            val current: RingtoneModelV2? = viewModel.firstState.value ?: viewModel.secondState.value
            if (current != null) {
                val uri = current.resolveUri
                if (uri != null) {
                    // A persistable read grant is taken where the URI offers one. The write-settings
                    // permission decides the path: with it the ringtone is applied now; without it
                    // the bar value is stored in pendingVolume and the permission is requested.
                    runCatching {
                        requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    val hasPermission = Settings.System.canWrite(requireContext())
                    if (hasPermission) {
                        // The chosen model is written back into the state it came from, so the
                        // selection stays on the same side.
                        if (viewModel.firstState.value != null) viewModel.firstState.value = current
                        else viewModel.secondState.value = current
                        // The follow-up steps run only when setAsRingtone reports success. The bar
                        // percent is applied to the ringer, a history entry is added, and the
                        // ringtone and volume are saved. The sheet closes last.
                        lifecycleScope.launch {
                            val success = requireContext().setAsRingtone(uri)
                            if (success) {
                                requireContext().setRingerVolumePercent(binding.seekBarVolume.getProgress())
                                addRingtoneHistorySafely()
                                SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(
                                    ringtone = current,
                                    // Stored as a music stream level, the unit postInit and the call preview read.
                                    volume = binding.seekBarVolume.getProgress() * (requireContext().getSystemService(AudioManager::class.java)
                                        ?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0) / 100
                                )
                                SettingsHolder.saveSettings()
                                // pendingVolume is only set on the no-permission branch, so the
                                // overlapping preview plays only when an earlier tap had to ask
                                // for the permission.
                                if (pendingVolume != null) {
                                    uri.playOverlappingPreview(requireContext(), pendingVolume!!)
                                }
                                requireContext().showVolumeToast(
                                    context = requireContext(),
                                    volumePercent = binding.seekBarVolume.getProgress().toDouble(),
                                    messageRes = R.string.ringtone_is_set_as_incoming_call
                                )
                                dismiss()
                            }
                        }
                    } else {
                        // The bar value is kept for a later successful apply. setAsRingtone is
                        // still attempted, and on success the write-system-settings request is
                        // opened.
                        pendingVolume = binding.seekBarVolume.getProgress()
                        lifecycleScope.launch {
                            val success = requireContext().setAsRingtone(uri)
                            if (success) {
                                StorageManager().requestWriteSystemSettings(requireContext())
                            }
                        }
                    }
                } else {
                    // The model exists but yields no URI, so any pending volume is dropped and the
                    // user is told nothing is selected.
                    pendingVolume = null
                    requireContext().showToastResId(R.string.no_ringtone_selected)
                }
            }
        }

        binding.imageViewPlay.setOnClickListener {
            // The play button toggles. While playing, a tap pauses and restores the play icon and
            // animations.
            if (player?.isPlaying == true) {
                player?.pausePlayback()
                resetLottieAnimView()
            } else {
                // The elvis applies to the whole when, so the saved ringtone's URI is used
                // whenever the live selection is missing or has no URI.
                val uri: Uri? =
                    when {
                        viewModel.firstState.value != null -> viewModel.firstState.value?.resolveUri
                        viewModel.secondState.value != null -> viewModel.secondState.value?.resolveUri
                        else -> null
                    } ?: SettingsHolder.cachedSettings.ringtone?.resolveUri


                if (uri != null) {
                    lifecycleScope.launch {
                        // The preview plays at the bar value for at most 60000 ms (60 s), and its
                        // completion callback restores the play icon.
                        player?.playTimedPreview(
                            uri = uri, volume = binding.seekBarVolume.getProgress(), durationMs = 60000L, onComplete = {
                                resetLottieAnimView()
                            })
                        requireActivity().startLottieAnimView(
                            leftView = binding.lottieAnimViewLeft, 
                            rightView = binding.lottieAnimViewRight, 
                            playIcon = binding.imageViewPlay
                        )
                    }
                } else {
                    requireContext().showToastResId(R.string.no_ringtone_selected)
                }
            }
        }

        binding.imageViewClose.setDebouncedClickListener {
            dismiss()
        }



        binding.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags change the system volume. The programmatic setProgress calls in
                // postInit report fromUser as false and leave the stream alone.
                if (fromUser) {
                    runCatching {
                        val ctx = requireContext()
                        val max = ctx.getSystemService(AudioManager::class.java)!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        // Maps the bar percent to a music stream level with truncation, for
                        // example 33 with maximum 15 gives 4.95, which becomes 4. runCatching
                        // swallows the failure if the AudioManager lookup is null.
                        val newVolume = ((progress.toDouble() / 100) * max).toInt()
                        val ctx2 = requireContext()
                        ctx2.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_SHOW_UI)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun isHomeFragment(): Boolean = (this as Any) is HomeFragment

    override fun getScreenName(): String = "open_screen_7"

    val viewModel by viewModels<VolumeViewModel>()

    /** Shows the play icon again and stops both side animations. */
    fun resetLottieAnimView() {
        binding.imageViewPlay.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_ringtone_large))
        binding.lottieAnimViewLeft.stopLottieAnimation()
        binding.lottieAnimViewRight.stopLottieAnimation()
    }



    /**
     * The player is created lazily on first access with the fragment's context, and the later
     * calls use safe calls on it.
     */
    private val player: ExoPlaybackController? by lazy { ExoPlaybackController(requireContext()) }


    /**
     * Registered in a field initializer so the launcher exists before the fragment is created.
     * GetContent returns the picked audio URI, or null when the picker is cancelled, which shows
     * the load-failure toast.
     */
    private val ringtonePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                viewModel.selectCustomRingtone(uri)
            } else {
                requireContext().showToastResId(R.string.failed_to_load_audio)
            }
        }

    /**
     * Releases the player and writes the captured music level back with
     * FLAG_REMOVE_SOUND_AND_VIBRATE, so the restore makes no sound. Any failure is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        originalVolume?.let {
            val ctx = requireContext()
            try {
                ctx.getSystemService(AudioManager::class.java)
                    ?.setStreamVolume(AudioManager.STREAM_MUSIC, it, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Stops any running preview and resets the icon and animations whenever the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        player?.pausePlayback()
        resetLottieAnimView()
    }
}
