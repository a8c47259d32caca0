/*
 * Shows a full-screen native ad and, once the ad manager reports it shown, counts down and closes
 * itself. onViewReady starts the load and wires the listeners, and the load callback calls
 * startCountDown. startCountDown checks the loader state and either runs a main-thread countdown
 * Job or logs a failure and dismisses. Dismissal by the close button, the countdown or the failure
 * path all reach onClose through the dismiss listener. Once the counnting Job exists, back presses
 * are blocked.
 */
package com.calvofen.flash.call.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.core.AdEventCallbacks
import app.core.AnalyticsUtils
import app.core.DialogInterFullBinding
import app.core.NativeAdManager
import app.core.VariantBindingDialog
import com.android.fullhd.adssdk.model.AdStatus
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.setSafeClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeFullAdDialog(
    activity: FragmentActivity, val onClose: () -> Unit
) : VariantBindingDialog<DialogInterFullBinding>(activity, DialogInterFullBinding::inflate) {

    /**
     * Back is honored only before a countdown starts; counnting is never reset to null here.
     */
    override fun onBackPressed() {
        if (counnting == null) {
            super.onBackPressed()
        }
    }

    val activity: Activity = activity

    private val countdownStart = 5000L
    private val countdownInterval = 1200L

    var counnting: Job? = null

    private val adSpaceName = "Admob_Native_Full"

    override fun onViewReady() {
        setCancelable(true)
        NativeAdManager.nativeInstance.loadNativeAd(adSpaceName,
            binding.adContainer,
            R.layout.native_full_black,
            true,
            AdEventCallbacks({}) {
                startCountDown()
            })
        binding.ivClose.setSafeClickListener {
            dismiss()
        }
        // Counts taps on the root view; the seventh tap resets the count to 0 and calls onClose
        // without dismissing.
        var currentTime = 0
        binding.root.setSafeClickListener {
            currentTime++
            if (currentTime == 7) {
                currentTime = 0
                onClose.invoke()
            }
        }
        // Also fires for back presses, since the dialog is cancelable, so onClose can be reached
        // both here and through the seventh root tap.
        setOnDismissListener {
            onClose.invoke()
        }
        setOnShowListener {}
    }

    override fun show() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.show()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.black)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Runs only when the loader state is SHOWED. Otherwise it logs an event whose name ends with
     * the state and dismisses. runCatching swallows any exception from the check or the setup.
     */
    fun startCountDown() {
        runCatching {
            val loadState = NativeAdManager.nativeInstance.getLoaderState(adSpaceName)
            if (loadState == AdStatus.SHOWED) {
                binding.tvTimeCount.isVisible = true
                binding.ivClose.isVisible = false
                var timeLeft = countdownStart
                binding.tvTimeCount.text = (timeLeft / 1000).toString()
                counnting?.cancel() // Cancel any existing job before starting a new one
                counnting = CoroutineScope(Dispatchers.Main).launch {
                    // Trace: the text starts at 5, then reads 4, 3, 2 and 1 on successive seconds.
                    // When timeLeft reaches 1000 it is set to 0, which ends the loop, and dismiss
                    // is posted, so the dialog closes about 4 seconds in.
                    while (timeLeft > 1000) {
                        delay(1000)
                        runCatching {
                            timeLeft -= 1000
                            val count = (timeLeft / 1000).toString()
                            binding.tvTimeCount.text = count
                            if (timeLeft <= 1000) {
                                timeLeft = 0
                                launch(Dispatchers.Main) {
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            } else {
                AnalyticsUtils.logEvent("failed_show_native_full_$loadState")
                dismiss()
            }
        }
    }
}
