/*
 * Runs one of many deferred actions on a stored target, chosen by an integer type code fixed at
 * construction. run casts the target to the class that code expects, so a mismatched pair fails
 * with ClassCastException only when run executes, not when the object is built. Most codes pass
 * the target to a single method; a few do the work inline: setting the torch flag, zeroing a view
 * target's size and clearing it, pushing animation progress under a semaphore, and hiding a call
 * view's timer. Any other code, including negative ones, quits a HandlerThread. The file-level
 * suppression lets this file call members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.os.HandlerThread

import androidx.activity.FullyDrawnReporter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker

import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calvofen.flash.call.customview.PhoneContainerPreviewView
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.timepicker.MaterialTimePicker
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.I6
import com.inmobi.media.Ic
import com.inmobi.media.J2
import com.inmobi.media.K1
import com.inmobi.media.K9
import com.inmobi.media.N
import com.inmobi.media.O0
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.vungle.ads.internal.omsdk.OMInjector

import android.view.View

import java.io.InputStream

import org.json.JSONObject

class DeferredRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // The cast only checks the target's class; torchOn is set through FlashController
                // itself, so the flag is not tied to this target.
                target as FlashController
                FlashController.torchOn = true
            }
            1 -> Fragment.OooO0O0(target as Fragment)
            2 -> FragmentManager.OooO0OO(target as FragmentManager)
            3 -> FullyDrawnReporter.OooO00o(target as FullyDrawnReporter)
            4 -> {
                val viewTarget = target as ViewDataTarget
                viewTarget.width = 0
                viewTarget.height = 0
                viewTarget.requestManager.clear(viewTarget)
            }
            5 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            6 -> I6.a(target as I6)
            7 -> Ic.a(target as Ic)
            8 -> InMobiAudio.a(target as InMobiAudio)
            9 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            10 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            11 -> (target as InvalidationTracker).onAutoCloseCallback()
            12 -> J2.a(target as J2)
            13 -> K1.a(target as K1)
            14 -> K9.b(target as JSONObject)
            15 -> StreamUtils.closeQuietly(target as InputStream)
            16 -> {
                target as com.airbnb.lottie.OooO0O0
                run {
                    // Both fields are read once, before the null check, so the layer that is
                    // checked is the same layer that gets updated.
                    val semaphore = target.Oooo0oo
                    val layer = target.OooOOo0
                    if (layer != null) {
                        // Pushes the animator's current value to the layer while holding the semaphore
                        try {
                            // acquire blocks until a permit is free, so this update waits for any
                            // other holder of the same semaphore.
                            semaphore.acquire()
                            try {
                                layer.setProgress(target.OooO0OO.OooO00o())
                            } finally {
                                // The release sits in an inner finally that is entered only after
                                // acquire succeeds, so a throwing setProgress still returns the
                                // permit, and an interrupted acquire never releases a permit it
                                // did not get.
                                semaphore.release()
                            }
                        } catch (e: java.lang.InterruptedException) {
                            // The catch clears the interrupt status, so it is set again here for
                            // code further up the thread; the progress update is skipped in that
                            // case.
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            17 -> (target as ResultCallback).dispatchResult()
            18 -> MaterialTimePicker.OooO0OO(target as MaterialTimePicker)
            19 -> MaxAdPlacer.OooO0OO(target as MaxAdPlacer)
            20 -> MaxNativeAdView.OooO0O0(target as MaxNativeAdView)
            21 -> MessagingServiceImpl.OooO00o(target as CommunicatorMessageImpl)
            22 -> MoreOfferContainerView.OooO0O0(target as MoreOfferContainerView)
            23 -> N.a(target as N)
            24 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            25 -> O0.a(target as O0)
            26 -> OMInjector.OooO00o(target as OMInjector)
            27 -> {
                target as CallView
                PhoneContainerPreviewView.defStyleAttr
                // A preview call has no elapsed time; INVISIBLE keeps the timer's space in the layout,
                // unlike GONE, so neighbouring views do not shift.
                target.binding.timerView.visibility = View.INVISIBLE
            }
            28 -> ProcessLifecycleOwner.OooO00o(target as ProcessLifecycleOwner)
            else -> (target as HandlerThread).quit()
        }
    }
}
