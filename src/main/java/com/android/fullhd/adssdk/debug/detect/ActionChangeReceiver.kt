/*
 * Turns music-stream volume broadcasts into up and down steps and matches them against a fixed
 * sequence whose steps must be spaced within a time window. When the sequence matches, it starts
 * DebugViewService, or opens the overlay-permission screen if that permission is missing.
 * onReceive filters each broadcast, checks the gap since lastActionTime, then advances currentStep
 * or resets it. reset clears only the step count.
 */
package com.android.fullhd.adssdk.debug.detect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.DebugViewService
import app.core.DebugLogger

// Watches music volume changes and opens the debug overlay once the key sequence matches the pattern.
class ActionChangeReceiver : BroadcastReceiver() {

    companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        var IS_REGISTER = false
    }

    private val TAG = ActionChangeReceiver::class.java.simpleName

    private val debugPattern = listOf(
        VolumeAction.INCREASE,
        VolumeAction.INCREASE,
        VolumeAction.DECREASE,
        VolumeAction.INCREASE
    )

    private val releasePattern = listOf(
        VolumeAction.INCREASE,
        VolumeAction.INCREASE,
        VolumeAction.DECREASE,
        VolumeAction.INCREASE,
        VolumeAction.INCREASE
    )

    /**
     * Index of the next expected action in pattern, which is also the number of steps matched so
     * far.
     */
    private var currentStep = 0
    /**
     * Wall-clock time of the last counted broadcast; 0 disables the spacing check for the next
     * event.
     */
    private var lastActionTime: Long = 0

    private val MIN_DELAY_MS = 450L
    /**
     * Chosen once per receiver instance on first access, so a later change to AdsSDK.initStarted
     * does not switch patterns.
     */
    private val pattern by lazy { if (AdsSDK.initStarted) debugPattern else releasePattern }
    /**
     * Largest allowed gap between steps: 1000 + 4 × 450 = 2800 ms for the four-step pattern, and
     * 1000 + 5 × 450 = 3250 ms for the five-step one.
     */
    private val MAX_DELAY_MS by lazy { 1000L + pattern.size * MIN_DELAY_MS }

    private fun onFullActionCompleted(context: Context) {
        runCatching {
            // Without overlay permission, the system permission screen opens and the user has to
            // enter the whole sequence again after granting it.
            if (Settings.canDrawOverlays(context)) {
                context.startService(Intent(context, DebugViewService::class.java))
            } else {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // NEW_TASK is needed because a receiver's context is not an Activity; any
                    // failure here is swallowed by runCatching.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                context.startActivity(intent)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        runCatching {
            if (
                intent == null ||
                intent.action != VOLUME_CHANGED_ACTION
                || context == null
            ) return

            val stream = intent.getIntExtra(
                "android.media.EXTRA_VOLUME_STREAM_TYPE",
                -1
            )
            // Changes to other streams are ignored and leave the progress untouched.
            if (stream != AudioManager.STREAM_MUSIC) return

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            val newVolume = intent.getIntExtra(
                "android.media.EXTRA_VOLUME_STREAM_VALUE",
                -1
            )
            val oldVolume = intent.getIntExtra(
                "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE",
                -1
            )
            if (newVolume == -1 || oldVolume == -1) return

            // Reaching maximum volume cancels the progress but keeps lastActionTime.
            if (newVolume == maxVolume) {
                DebugLogger.logInfo(TAG, "DB: Reset - pattern ")
                return reset()
            }

            val currentTime = System.currentTimeMillis()
            // The spacing check is skipped when there is no previous time, or when either volume
            // is 0, so moving to or from mute is never timed.
            if (lastActionTime != 0L &&
                newVolume != 0 && oldVolume != 0
            ) {
                val timeSinceLastAction = currentTime - lastActionTime
                // A gap under 450 ms or over MAX_DELAY_MS clears both the step and the time, and
                // this event is not counted.
                if (timeSinceLastAction < MIN_DELAY_MS || timeSinceLastAction > MAX_DELAY_MS) {
                    DebugLogger.logInfo(TAG, "DB: Timeout trigger")
                    lastActionTime = 0
                    return reset()
                }
            }
            // The time is recorded even when the volume is unchanged and the event is then ignored
            // below.
            lastActionTime = currentTime

            val action = when {
                newVolume > oldVolume -> VolumeAction.INCREASE
                newVolume < oldVolume -> VolumeAction.DECREASE
                else -> null
            } ?: return

            // A wrong action resets to 0 without counting as a new first step: with INCREASE,
            // INCREASE, INCREASE, the third fails and nothing stays matched.
            if (currentStep < pattern.size && action == pattern[currentStep]) {
                currentStep++
                DebugLogger.logInfo(TAG, "DB: Done step $currentStep")
                if (currentStep >= pattern.size) {
                    // After the last step, the service or the permission screen is launched and
                    // counting starts again from 0.
                    onFullActionCompleted(context)
                    reset()
                }
            } else {
                reset()
            }
        }
    }

    private fun reset() {
        currentStep = 0
    }

    enum class VolumeAction { INCREASE, DECREASE }
}
