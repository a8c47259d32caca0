/*
 * Shows a full-screen native ad dialog whose close button stays dimmed until the ad manager fires
 * the callback given in loadAd. showLoadingIndicator dims the button and shows the spinner, and
 * loadAd's callback re-enables the button and hides the spinner, so showLoadingIndicator belongs
 * before loadAd. startCountdown fills a ProgressBar and stores its Job, and a non-null Job blocks
 * back presses. _isDismiss is shared between onBackPressed and the close action, so onClose learns
 * whether back was pressed first.
 */
package com.calvofen.flash.call.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.core.VariantBindingDialog
import app.core.AdEventCallbacks
import app.core.NativeAdManager
import app.core.DialogInterFull2Binding
import com.calvofen.flash.call.utils.setClickListenerWithDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passing 1 selects the mode noted at onViewReady; onClose receives _isDismiss when the close
 * button is tapped.
 */
class NativeAdCountdownDialog(
    activity: FragmentActivity,
    lifecycle: Lifecycle?,
    val onClose: (Boolean) -> Unit
) : VariantBindingDialog<DialogInterFull2Binding>(activity, lifecycle,
    DialogInterFull2Binding::inflate, 1
) {
    /**
     * Set by startCountdown and never cleared here, so once a countdown has started, back presses
     * are ignored for the rest of the dialog's life.
     */
    var job: Job? = null
    /**
     * Becomes true only through onBackPressed; loadAd's close action passes it to onClose.
     */
    var _isDismiss = false

    val activity: Activity = activity

    val adSpaceName = "Admob_Native_Full"

    val adSpaceNameSecondary = "Native_Full_Inter_2"

    private val countdownStart = 5000L
    val countdownInterval = 3000L


    // Mode 1 sets this dialog up in VariantBindingDialog.onCreate, which never calls onViewReady.
    override fun onViewReady() {}

    override fun show() {
        // The window is kept non-focusable during super.show so the immersive flags apply before
        // it takes focus; the flag is cleared after showing so the dialog can receive input again.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.show()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.black)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun onBackPressed() {
        if (job == null) {
            _isDismiss = true
            super.onBackPressed()
        }
    }

    /**
     * Fills view from 0 to view.max over durationMs in 100 ms steps, then runs onFinishAction on
     * the main thread. Example: durationMs 3000 and max 100 give progress 3 after the first tick
     * and 100 after 30 ticks. A duration that is not a multiple of 100 makes timeLeft go negative,
     * which ends the loop, and ProgressBar clamps any overshoot to max. A duration of 0 skips the
     * loop and goes straight to max.
     */
    fun startCountdown(view: ProgressBar, durationMs: Long, onFinishAction: () -> Unit) {
        var timeLeft = durationMs
        job?.cancel() // Cancel any existing job before starting a new one
        job = CoroutineScope(Dispatchers.IO).launch{
            val tickInterval = 100 // Update every 100ms

            while (timeLeft > 0) {
                delay(tickInterval.toLong())
                timeLeft -= tickInterval
                // Calculate progress relative to the bar's maximum
                val progress = ((durationMs - timeLeft).toDouble() / durationMs * view.max).toInt()
                view.progress = progress
            }
            // Set the final progress to max
            view.progress = view.max
            withContext(Dispatchers.Main) {
                onFinishAction()
            }
        }
    }


    /**
     * Dismisses only while the dialog is showing and its activity is neither finishing nor
     * destroyed; runCatching swallows any exception dismiss still throws.
     */
    fun dismissSafely() {
        // Check if the dialog is actually showing and its activity is still valid.
        if (isShowing && !activity.isFinishing && !activity.isDestroyed) {
            runCatching {
                // Safely call dismiss() to prevent a crash.
                dismiss()
            }
        }
    }
    /**
     * Makes the "close" button clickable and hides the progress indicator.
     */
    private fun showCloseButton(onClose: () ->Unit) {
        with(binding) {
            ivClose.apply {
                alpha = 1f
                isClickable = true
            }
            ivClose.setClickListenerWithDelay(500L) { // Delay to prevent accidental clicks
                onClose.invoke()
            }
            // Hiding the spinner undoes showLoadingIndicator, which made it visible.
            circularProgressBar.isVisible = false
        }
    }

    /**
     * Shows the progress indicator and dims the close button.
     */
    fun showLoadingIndicator(defaultCloseIconRes: Int) {
        with(binding) {
            ivClose.apply {
                alpha = 0.5f
                isClickable = false
                setImageResource(defaultCloseIconRes)
            }
            circularProgressBar.apply {
                isVisible = true
                // The spinner starts at its maximum value.
                setProgress(getMaxProgress())
            }
        }
    }

    /**
     * Loads spaceName into adContainer with layoutRes. The trailing callback enables the close
     * button, and tapping it dismisses the dialog and then reports _isDismiss. If the manager
     * never invokes that callback, the button stays dimmed and unclickable.
     */
    fun loadAd(layoutRes: Int, spaceName: String) {
        NativeAdManager.nativeInstance.loadNativeAd(spaceName, binding.adContainer, layoutRes, true, AdEventCallbacks({}) {
            showCloseButton {
                dismissSafely()
                onClose(_isDismiss)
            }
        })
    }
}
