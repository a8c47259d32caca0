/*
 * A Runnable that carries one payload and an integer selector, both fixed at construction and
 * exposed as JVM fields. run uses the selector to cast the payload to one expected type and pass
 * it to one static routine of a library class. Selectors 20 and 28 do their work inline instead.
 * One instance performs exactly one branch per run call.
 */
package com.appsflyer

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.constraintlayout.helper.widget.Carousel
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.airbnb.epoxy.EpoxyRecyclerView
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.appsflyer.api.AFActivityLifecycleCallbacksImpl
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.inmobi.media.Ca
import com.vungle.ads.internal.load.BaseAdLoader

import app.core.CommonUtils

import java.io.File

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.Job

class OooO00o(@JvmField val OooO0OO: Any, @JvmField val OooO0O0: Int) : Runnable {
    override fun run() {
        val payload = OooO0OO
        // Each cast is unchecked until run executes, so a payload of the wrong type fails with
        // ClassCastException here rather than at construction; e.g. selector 2 with a String
        // payload fails at the Bundle cast. Any selector outside 0 to 28, negative ones included,
        // reaches the FirebaseInstallations branch.
        when (OooO0O0) {
            // Function1's type arguments are erased, so this cast only checks that the payload is
            // some Function1.
            0 -> AFLogger.OooO00o(payload as Function1<*,*>)
            1 -> AppEventQueue.OooO0O0(payload as FlushReason)
            2 -> UserDataStore.OooO00o(payload as Bundle)
            3 -> CancellationTokenSource.OooO0Oo(payload as CancellationTokenSource)
            4 -> Task.Companion.OooO0o(payload as TaskCompletionSource<*>)
            5 -> FacebookWebFallbackDialog.OooO0Oo(payload as FacebookWebFallbackDialog)
            6 -> FetchedAppGateKeepersManager.OooO0O0(payload as FetchedAppGateKeepersManager.Callback)
            7 -> FetchedAppSettingsManager.OooO0O0(payload as FetchedAppSettingsManager.FetchedAppSettingsCallback)
            8 -> FileLruCache.OooO00o(payload as Array<File>)
            9 -> FileLruCache.OooO0O0(payload as FileLruCache)
            10 -> DeviceAuthDialog.OooO0oO(payload as DeviceAuthDialog)
            11 -> AFActivityLifecycleCallbacksImpl.OooO00o(payload as AFActivityLifecycleCallbacksImpl)
            12 -> AppEventsConversionsAPITransformerWebRequests.OooO00o(payload as GraphRequest)
            13 -> AppLovinFullscreenActivity.OooO00o(payload as AppLovinFullscreenActivity)
            14 -> AppLovinNativeAdImpl.OooO0o0(payload as AppLovinNativeAdImpl)
            15 -> BaseAdLoader.OooO00o(payload as BaseAdLoader)
            16 -> Ca.a(payload as Ca)
            17 -> Carousel.OooO00o(payload as Carousel)
            18 -> CarouselLayoutManager.OooO00o(payload as CarouselLayoutManager)
            19 -> CodelessMatcher.OooO00o(payload as CodelessMatcher)
            // Selector 20 asks the activity to invalidate its menu so the menu is rebuilt.
            20 -> (payload as ComponentActivity).invalidateMenu()
            21 -> ComponentDialog.OooO00o(payload as ComponentDialog)
            22 -> ConstraintTrackingWorker.OooO0O0(payload as ConstraintTrackingWorker)
            23 -> ConstraintTrackingWorker.OooO00o(payload as Job)
            24 -> CoroutineWorker.OooO00o(payload as CoroutineWorker)
            25 -> DefaultAnalyticsCollector.Ooooooo(payload as DefaultAnalyticsCollector)
            26 -> DefaultTimeBar.OooO0O0(payload as DefaultTimeBar)
            27 -> DownloadHelper.OooO0oO(payload as DownloadHelper)
            28 -> {
                val epoxyView = payload as EpoxyRecyclerView
                // The flag is cleared first, so a later run on the same view skips the block; it
                // is cleared even when no adapter is attached.
                if (epoxyView.OooO0oO) {
                    epoxyView.OooO0oO = false
                    val adapter = epoxyView.adapter
                    if (adapter != null) {
                        // Passing true removes and recycles the current item views while detaching
                        // the adapter; the detached adapter is kept in OooO0Oo so it stays
                        // reachable.
                        epoxyView.swapAdapter(null, true)
                        epoxyView.OooO0Oo = adapter
                    }

                    // The view pool is emptied only when CommonUtils.isContextDestroyed reports
                    // the view's context as destroyed, so pooled views are released with it.
                    if (CommonUtils.isContextDestroyed(epoxyView.context)) {
                        epoxyView.recycledViewPool.clear()
                    }
                }
            }

            else -> FirebaseInstallations.OooO0Oo(payload as FirebaseInstallations)
        }
    }
}
