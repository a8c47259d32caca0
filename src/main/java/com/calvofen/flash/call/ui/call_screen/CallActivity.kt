/*
 * Hosts the full-screen call UI. onCreate checks the resolved display state, prepares the window
 * to show over the lock screen and registers a listener with CallManager. It then seeds
 * selectedContactFlow with the current call and collects three view-model flows, with
 * selectedContactFlow driving CallChangeHandler. CallChangeHandler starts flash and vibration, and
 * resetCallState and stopVibration stop them; the handler also calls these itself before starting
 * the effects again. onDestroy removes the listener, so the add and remove must stay paired on the
 * same callListener instance.
 */
package com.calvofen.flash.call.ui.call_screen

import android.app.KeyguardManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvofen.flash.call.R
import dagger.hilt.android.AndroidEntryPoint
import app.core.AppUtils2
import app.core.CallActivityLambda
import app.core.CallManager
import app.core.CallServiceListener
import app.core.CallStateHelper
import app.core.DefaultPlaceholder
import app.core.FlashController
import app.core.PhoneContainerBinding
import app.core.ScreenTracker
import app.core.WindowFlagsHelper
import app.core.createFlashHelper
import app.core.hideSystemBars
import app.core.showToastText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CallActivity : Hilt_CallActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: CallViewModel by viewModels()

    var activeCallView: android.view.View? = null

    /**
     * Created once per activity, so the instance added to CallManager.listeners in onCreate is the
     * same one removed in onDestroy.
     */
    private val callListener: CallServiceListener = CallServiceListener(this)

    /**
     * Lazy, so the layout is first inflated inside setContentView after super.onCreate;
     * CallChangeHandler reaches phoneContainer through this same binding.
     */
    val binding: PhoneContainerBinding by lazy { PhoneContainerBinding.inflate(layoutInflater) }

    /**
     * Calls createFlashHelper with an empty pattern list and sets FlashController.finished;
     * CallChangeHandler calls this on every incoming-call update before deciding whether to start
     * a new flash.
     */
    fun resetCallState() {
        createFlashHelper(arrayListOf()) { }
        FlashController.finished = true
    }

    /**
     * Collects [targetFlow] into [collectBlock] while the activity is at least started.
     */
    fun <T> watch(targetFlow: Flow<T>, collectBlock: (T) -> Unit) {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // launches it again each time the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) { targetFlow.collect { collectBlock(it) } }
        }
    }

    fun stopVibration() {
        // VibratorManager is only available from API 31 (S); older releases get the Vibrator
        // service directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        // Devices without a vibrator skip cancel.
        if (vibrator.hasVibrator()) vibrator.cancel()
    }

    /**
     * Initializes the call activity.
     * Validates the call state and displays an error toast if the call cannot be established. Sets up
     * lock-screen window flags, screen-on flags, and acquires a wake lock. Registers a call listener
     * and observes view model state flows for UI updates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        hideSystemBars()

        // Lets data-bound expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        CallManager.inCallService
        // A DefaultPlaceholder state is treated as a failed call. The activity shows the error and
        // finishes before any window flags, wake lock or listener are set up, and onDestroy still
        // runs its cleanup afterwards.
        if (CallStateHelper.resolveDisplayState() == DefaultPlaceholder) {
            val errorMessage = getString(R.string.unable_to_make_call)
            showToastText(errorMessage)
            finish()
            return
        }
        AppUtils2.makeActivityStatusBarTransparent(this)
        // From API 27 the lock-screen and screen-on behaviour is set through WindowFlagsHelper;
        // the deprecated window flags are used only below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Обновленный способ для Android 8.1+ (API 27+)
            WindowFlagsHelper.showOnLockScreen(this)
            WindowFlagsHelper.turnScreenOn(this)
        } else {
            // Устаревший способ для старых версий (API < 27)
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        // The null callback means the result of the dismiss request is not observed.
        ContextCompat.getSystemService(this, KeyguardManager::class.java)?.requestDismissKeyguard(this, null)
        try {
            val pm = ContextCompat.getSystemService(this, PowerManager::class.java)
            @Suppress("DEPRECATION")
            val wakeLock = pm?.newWakeLock(
                PowerManager.FULL_WAKE_LOCK,
                "com.colorphone.flashalert.ringtones.callscreen.colorflashcall:full_wake_lock"
            )
            // The wake lock times out after 5000 ms, so it is never released explicitly; any
            // exception while obtaining it is caught and dropped.
            wakeLock?.acquire(5000)
        } catch (e: Exception) {
            e.message
        }

        (getSystemService(AUDIO_SERVICE) as AudioManager).apply {
            mode = AudioManager.MODE_IN_CALL
        }

        CallManager.inCallService
        CallManager.listeners.add(callListener)
        val currentCall = CallManager.currentCall
        if (currentCall != null) {
            // Seeds the flow with a call that is already in progress, so the first collection
            // below sees it.
            viewModel.selectedContactFlow.value = currentCall
        }
        // CallChangeHandler runs for every emitted value, including null, which it ignores.
        watch(viewModel.selectedContactFlow, CallChangeHandler(this))
        watch(viewModel.errorFlow) { CallActivityLambda(this, 0)(it) }
        watch(viewModel.contactFlow) { CallActivityLambda(this, 1)(it) }
    }

    /**
     * Releases call resources (flash, vibration, ring volume) and unregisters the call listener
     * before closing the activity.
     */
    override fun onDestroy() {
        // Flash and vibration are stopped before the listener is removed, so no ringing effects
        // outlive the screen.
        resetCallState()
        stopVibration()
        try {
            (getSystemService(AUDIO_SERVICE) as? AudioManager)
                ?.adjustStreamVolume(AudioManager.STREAM_RING, 100, 8)
        } catch (e: Exception) {
            e.message
        }
        CallManager.inCallService
        // Removes the same callListener instance that onCreate added.
        CallManager.listeners.remove(callListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onResume and onPause report the same screen key: trackScreen on entry and logEngagement
        // on exit.
        ScreenTracker.logEngagement("open_screen_17")
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen("open_screen_17")
    }
}
