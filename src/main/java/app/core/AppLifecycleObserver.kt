/*
 * Reacts to app-wide lifecycle events in two ways: it manages a volume-change receiver and shows a
 * resume ad when the app comes back. onResume registers the single ActionChangeReceiver for
 * VOLUME_CHANGED_ACTION, only when developer options are on, and onPause unregisters it. The
 * static IS_REGISTER flag stops these two from registering twice or unregistering a receiver that
 * is not registered. onStart checks whether the process is truly in front and retries later if it
 * is not. Otherwise it asks the open-resume ad or the interstitial resume manager to show over the
 * latest non-ad activity.
 */
package app.core

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.detect.ActionChangeReceiver

/**
 * Created on first use and then reused, so the register and unregister calls always pass the same
 * receiver instance.
 */
private val receiverHolder = lazy { ActionChangeReceiver() }

/** The one volume receiver this observer registers and unregisters. */
private val AdSDK.lazyValue: Lazy<ActionChangeReceiver> get() = receiverHolder

class AppLifecycleObserver: DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AdLog.logInfo(
            "AdsSDK",
            "onDestroy Application"
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // runCatching swallows any failure, such as unregistering a receiver the system does not
        // hold. Because the flag is cleared first, a failed unregister still leaves the state read
        // as unregistered.
        runCatching {
            if (ActionChangeReceiver.IS_REGISTER) { ActionChangeReceiver.IS_REGISTER = false
                AdSDK.getApp().unregisterReceiver(AdSDK.lazyValue.value) } }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        runCatching {
            val url = AdConfigState.configUrl
            if (AdSDK.application != null) {
                if (!ActionChangeReceiver.IS_REGISTER) {
                    val app = AdSDK.getApp()
                    // The receiver is only registered while developer options are enabled
                    val devModeOpen = try {
                        Settings.Global.getInt(app.contentResolver, "development_settings_enabled", 0) != 0
                    } catch (e: Exception) {
                        false
                    }
                    if (devModeOpen) {
                        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
                        // From Android 13 the receiver is registered as not exported, so other
                        // apps cannot send broadcasts to it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            AdSDK.getApp().registerReceiver(AdSDK.lazyValue.value, filter, Context.RECEIVER_NOT_EXPORTED)
                        } else {
                            AdSDK.getApp().registerReceiver(AdSDK.lazyValue.value, filter)
                        }
                        // Set only after the register call returns. If registration throws,
                        // runCatching leaves the flag false and the next resume tries again.
                        ActionChangeReceiver.IS_REGISTER = true
                    }
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        if (AdSDK.application != null) {
            val context = AdSDK.getApp()
            // Background unless this process is foreground, unlocked and the screen is on
            val isInBackground = run {
                try {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    // A null process list counts as foreground, so the show path goes on.
                    val processes = am.runningAppProcesses ?: return@run false
                    for (process in processes) {
                        if (Process.myPid() == process.pid) {
                            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && !km.inKeyguardRestrictedInputMode()) {
                                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                                if (pm.isScreenOn) return@run false
                            }
                            // This process was found but is not foreground, is behind the lock
                            // screen, or has the screen off.
                            return@run true
                        }
                    }
                    // The process is not listed, so it is treated as background.
                    true
                } catch (ignored: Throwable) {
                    // Any error counts as foreground.
                    false
                }
            }
            if (isInBackground) {
                AdLog.logInfo("AdsSDK", "App is in background -> delay ${AdConfig2.cooldownSeconds}ms to show")
                // Defers a retry of this start by AdConfig2.cooldownSeconds and shows nothing now.
                runOnMainDelayed(AdConfig2.cooldownSeconds) { onStart(owner) }
                return
            }

            // With no recorded non-ad activity, nothing is shown and no retry is scheduled.
            val latest = AdSDK.latestNonAdActivity
            if (latest != null) {
                // The open-resume ad takes priority. InterstitialResumeManager is used only when
                // spaceId is empty and its auto-show space is set.
                if (AdmobOpenResume.spaceId.length > 0) {
                    AdmobOpenResume.instance.tryAutoShow(latest)
                } else {
                    if (InterstitialResumeManager.autoShowOpenResumeSpace.length > 0) {
                        InterstitialResumeManager.resumeInstance.showOnResume(latest)
                    }
                }
            }
        }
    }
}
