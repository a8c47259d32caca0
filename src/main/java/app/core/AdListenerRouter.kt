/*
 * Dispatches every ad lifecycle callback of AdEventListener by the fixed constructor `mode`, with
 * one `when` per method. The routes touch shared global state: the nullable
 * `AdmobOpenResume.callback`, the `AdShowDelay.delayMs` counter, the auto-show switches and delays
 * of `InterstitialResumeManager` and `AdmobOpenResume`, and the `AdSDK.observers` list. Mode 2
 * always logs before it forwards, so the log entry exists even if the callback throws. Because
 * `mode` is a `val`, one router instance keeps the same route for its whole life, and callers that
 * need another route build a second router.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.os.Bundle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError

/**
 * Routes each ad event by mode. Modes 0 and 1 only log, with mode 1 adding side effects on
 * fail-to-show and dismiss. Mode 2 logs and then forwards to AdmobOpenResume.callback. Mode 3
 * forwards to every AdSDK observer without logging. Any other value falls back to logging only.
 */
class AdListenerRouter(val mode: Int) : AdEventListener {

    /**
     * Every override has the same shape. Here mode 1 does the same as mode 0, and any unknown
     * value, such as 5 or -1, reaches `else` and only logs.
     */
    override fun onAdLoaded(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdLoaded(adsModel, id)
            1 -> {
                AdEventLogger.logAdLoaded(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdLoaded(adsModel, id)
                // Read once into a local so the null check and the call see the same value even if
                // AdmobOpenResume.callback changes between them. With no callback set, the event is
                // only logged.
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdLoaded(adsModel, id)
            }
            // Nothing is logged on this route, so an event that arrives while `AdSDK.observers` is
            // empty leaves no trace.
            3 -> {
                // Mode 3: broadcast to all observers
                AdSDK.observers.forEach { it.onAdLoaded(adsModel, id) }
            }
            else -> AdEventLogger.logAdLoaded(adsModel, id)
        }
    }

    /**
     * This is the same routing as `onAdLoaded`. Modes 0, 1 and `else` are interchangeable here.
     */
    override fun onAdStartLoading(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdStartLoading(adsModel, id)
            1 -> {
                AdEventLogger.logAdStartLoading(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdStartLoading(adsModel, id)
                // The callback is read again for each event. A callback that is set or cleared
                // between two events takes effect on the very next one.
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdStartLoading(adsModel, id)
            }
            // `forEach` calls the observers in list order. If one observer throws, the exception
            // leaves this method and the observers after it are not called for that event.
            3 -> AdSDK.observers.forEach { it.onAdStartLoading(adsModel, id) }
            else -> AdEventLogger.logAdStartLoading(adsModel, id)
        }
    }

    override fun onAdImpression(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdImpression(adsModel, id)
            1 -> {
                AdEventLogger.logAdImpression(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdImpression(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdImpression(adsModel, id)
            }
            3 -> AdSDK.observers.forEach { it.onAdImpression(adsModel, id) }
            else -> AdEventLogger.logAdImpression(adsModel, id)
        }
    }

    override fun onAdOpened(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdOpened(adsModel, id)
            1 -> {
                AdEventLogger.logAdOpened(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdOpened(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdOpened(adsModel, id)
            }
            3 -> AdSDK.observers.forEach { it.onAdOpened(adsModel, id) }
            else -> AdEventLogger.logAdOpened(adsModel, id)
        }
    }

    override fun onAdClosed(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdClosed(adsModel, id)
            1 -> {
                AdEventLogger.logAdClosed(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdClosed(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdClosed(adsModel, id)
            }
            3 -> AdSDK.observers.forEach { it.onAdClosed(adsModel, id) }
            else -> AdEventLogger.logAdClosed(adsModel, id)
        }
    }

    /**
     * The logger receives only the model and id. The `error` reaches only the mode 2 callback and
     * the mode 3 observers.
     */
    override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
        when (mode) {
            0 -> AdEventLogger.logAdOff(adsModel, id)
            1 -> {
                AdEventLogger.logAdOff(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdOff(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdOff(adsModel, id, error)
            }
            3 -> AdSDK.observers.forEach { it.onAdOff(adsModel, id, error) }
            else -> AdEventLogger.logAdOff(adsModel, id)
        }
    }

    override fun onAdClicked(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdClicked(adsModel, id)
            1 -> {
                AdEventLogger.logAdClicked(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdClicked(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdClicked(adsModel, id)
            }
            3 -> AdSDK.observers.forEach { it.onAdClicked(adsModel, id) }
            else -> AdEventLogger.logAdClicked(adsModel, id)
        }
    }

    /**
     * The same split applies here. The failure cause is not logged on any route, only forwarded in
     * modes 2 and 3.
     */
    override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
        when (mode) {
            0 -> AdEventLogger.logAdFailedToLoad(adsModel, id)
            1 -> {
                AdEventLogger.logAdFailedToLoad(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdFailedToLoad(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdFailedToLoad(adsModel, id, error)
            }
            3 -> AdSDK.observers.forEach { it.onAdFailedToLoad(adsModel, id, error) }
            else -> AdEventLogger.logAdFailedToLoad(adsModel, id)
        }
    }

    /**
     * Only modes 1 and 2 change shared state on a show failure. Nothing in this class ever lowers
     * `AdShowDelay.delayMs`, so repeated failures only push it up to the cap.
     */
    override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
        when (mode) {
            0 -> AdEventLogger.logAdFailedToShowFullScreenContent(adsModel, id)
            1 -> {
                // Grow the show delay by 100, kept within 0..500
                AdShowDelay.delayMs = (AdShowDelay.delayMs + 100).coerceIn(0L, 500L)
                AdEventLogger.logAdFailedToShowFullScreenContent(adsModel, id)
            }
            2 -> {
                // Worked example: 450 + 100 = 550, which is clamped to 500. Starting from 0, five
                // failures reach the cap. A negative start such as -300 becomes -200 and is raised
                // to 0. The delay is bumped before the log and before the callback, so the
                // callback already sees the new value.
                AdShowDelay.delayMs = (AdShowDelay.delayMs + 100).coerceIn(0L, 500L)
                AdEventLogger.logAdFailedToShowFullScreenContent(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdFailedToShowFullScreenContent(adsModel, id, error)
            }
            3 -> AdSDK.observers.forEach { it.onAdFailedToShowFullScreenContent(adsModel, id, error) }
            else -> AdEventLogger.logAdFailedToShowFullScreenContent(adsModel, id)
        }
    }

    /**
     * Modes 1 and 2 may schedule a follow-up task on dismiss, and each reads its own switch and
     * delay. Mode 1 uses InterstitialResumeManager and mode 2 uses AdmobOpenResume; the task loads the next ad of the space.
     */
    override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdDismissedFullScreenContent(adsModel, id)
            1 -> {
                AdEventLogger.logAdDismissedFullScreenContent(adsModel, id)
                // Run the follow-up task after the auto-show delay
                if (InterstitialResumeManager.isAutoShowOpenResume) {
                    // The task is posted to the main looper, so `preload` runs on the main thread
                    // whichever thread delivered the dismiss. The delay is read when the task is
                    // posted, so a later change does not move a task that is already queued.
                    // Nothing here cancels a posted task, and each dismiss posts another one.
                    Handler(Looper.getMainLooper()).postDelayed({
                        InterstitialResumeManager.resumeInstance.preload(adsModel.spaceName)
                    }, InterstitialResumeManager.delayTimeShowOpenResume)
                }
            }
            2 -> {
                AdEventLogger.logAdDismissedFullScreenContent(adsModel, id)
                // The callback is notified before the preload is scheduled. The schedule depends
                // only on `autoShowEnabled` and still happens when no callback is set.
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdDismissedFullScreenContent(adsModel, id)
                if (AdmobOpenResume.autoShowEnabled) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        AdmobOpenResume.instance.preload(adsModel.spaceName)
                    }, AdmobOpenResume.autoShowDelay)
                }
            }
            // Mode 3 only broadcasts. It neither logs nor schedules a preload.
            3 -> AdSDK.observers.forEach { it.onAdDismissedFullScreenContent(adsModel, id) }
            else -> AdEventLogger.logAdDismissedFullScreenContent(adsModel, id)
        }
    }

    /**
     * `flag` is not given to the logger. It reaches listeners only through the mode 2 callback and
     * the mode 3 observers.
     */
    override fun onAdDismiss(adsModel: AdModel, id: String, flag: Boolean) {
        when (mode) {
            0 -> AdEventLogger.logAdDismiss(adsModel, id)
            1 -> {
                AdEventLogger.logAdDismiss(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdDismiss(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdDismiss(adsModel, id, flag)
            }
            3 -> AdSDK.observers.forEach { it.onAdDismiss(adsModel, id, flag) }
            else -> AdEventLogger.logAdDismiss(adsModel, id)
        }
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdShowedFullScreenContent(adsModel, id)
            1 -> {
                AdEventLogger.logAdShowedFullScreenContent(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdShowedFullScreenContent(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdShowedFullScreenContent(adsModel, id)
            }
            3 -> AdSDK.observers.forEach { it.onAdShowedFullScreenContent(adsModel, id) }
            else -> AdEventLogger.logAdShowedFullScreenContent(adsModel, id)
        }
    }

    override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
        when (mode) {
            0 -> AdEventLogger.logAdSwipeGestureClicked(adsModel, id)
            1 -> {
                AdEventLogger.logAdSwipeGestureClicked(adsModel, id)
            }
            2 -> {
                AdEventLogger.logAdSwipeGestureClicked(adsModel, id)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdSwipeGestureClicked(adsModel, id)
            }
            3 -> AdSDK.observers.forEach { it.onAdSwipeGestureClicked(adsModel, id) }
            else -> AdEventLogger.logAdSwipeGestureClicked(adsModel, id)
        }
    }

    /**
     * This is the only event where mode 0 does nothing and mode 1 does something different from
     * mode 0. Mode 1, mode 2 and `else` log the whole `bundle` through `logAdEventWithBundle`.
     */
    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        when (mode) {
            0 -> { /* no-op */ }
            1 -> {
                AdEventLogger.logAdEventWithBundle(adsModel, id, bundle)
            }
            2 -> {
                AdEventLogger.logAdEventWithBundle(adsModel, id, bundle)
                val callback = AdmobOpenResume.callback
                if (callback != null) callback.onAdPaidValueListener(adsModel, id, bundle)
            }
            3 -> AdSDK.observers.forEach { it.onAdPaidValueListener(adsModel, id, bundle) }
            else -> AdEventLogger.logAdEventWithBundle(adsModel, id, bundle)
        }
    }
}

/** The router under the name some callers use. */
typealias AdCallbackDispatcher = AdListenerRouter
