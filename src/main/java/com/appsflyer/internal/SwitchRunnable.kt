/*
 * Runs one of 29 deferred calls, chosen by the integer case, and passes the stored target, first
 * and second values to it after casting each to the type that call expects. All four values are
 * fixed when the object is built, so the instance can be queued on any executor or handler, and
 * the call happens only when run is invoked. The casts are unchecked until then: if a case number
 * is paired with arguments of the wrong types, construction succeeds and run throws
 * ClassCastException. Case 6 is the only branch with its own logic; every other branch hands its
 * arguments straight to a static method.
 */
package com.appsflyer.internal

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.room.QueryInterceptorDatabase
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import app.core.DebugLogger
import com.applovin.impl.e3
import com.applovin.impl.i
import com.applovin.impl.mediation.ads.a
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.l
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.android.gms.common.util.BiConsumer
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.inmobi.media.E0
import com.inmobi.media.Lb
import com.inmobi.media.N7
import com.inmobi.media.Qb
import com.inmobi.media.T7
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Runnable that forwards its stored arguments to one of several callbacks, chosen by [case].
 */
class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val case: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /** Same as the primary constructor with the two arguments swapped; [flag] is ignored. */
    constructor(target: Any?, second: Any?, first: Any?, flag: Boolean, case: Int) : this(target, case, first, second)

    /**
     * Does no work beyond dispatch, so its result and any exception come from the chosen target
     * method, on whatever thread runs this object.
     */
    override fun run() {
        // Cases 0 through 28 are matched explicitly; any other value, including a negative one,
        // falls to the else branch and is treated as the SessionManager call.
        when (case) {
            0 -> AFa1ySDK.OooO0oo(target as AFa1ySDK, first as Context, second as Intent)
            1 -> AFd1wSDK.OooO0Oo(target as AFd1wSDK, first as Throwable, second as String)
            2 -> AFj1sSDK.OooO0Oo(target as AFj1sSDK, first as AFi1aSDK, second as Runnable)
            // The target here is a CancellationToken rather than the object that owns the method,
            // and this TaskCompletionSource is the bolts type, not the one used in case 16.
            3 -> Task.Companion.OooO00o(target as CancellationToken, first as TaskCompletionSource<*>, second as Callable<*>)
            // The Bundle may be null here and in case 5, so the cast succeeds when second was
            // built as null.
            4 -> CustomTabLoginMethodHandler.OooO00o(target as CustomTabLoginMethodHandler, first as LoginClient.Request, second as Bundle?)
            5 -> NativeAppLoginMethodHandler.OooO00o(target as NativeAppLoginMethodHandler, first as LoginClient.Request, second as Bundle?)
            6 -> {
                val viewContainer = target as ViewGroup
                // The popup is positioned against the container's window, so a detached container
                // is only logged and nothing is shown.
                if (viewContainer.isAttachedToWindow) {
                    val popupWindow = first as PopupWindow
                    val anchorView = second as View
                    // The offset is taken from the second view's minimum height, not the popup's.
                    // For example, a minimum height of 120 gives y = -120.
                    val y = -anchorView.minimumHeight
                    // showAsDropDown places the popup at the container's bottom-left corner plus
                    // the offsets, so y = -120 raises it 120 pixels and makes it overlap the
                    // container's lower edge.
                    popupWindow.showAsDropDown(viewContainer, 0, y)
                } else {
                    DebugLogger.logError("AdmobNativeCollapsibleAdLoader", "showNativeAdView: viewGroup not attached to window, cannot show popup")
                }
            }
            7 -> AnalyticsClient.OooO0Oo(target as Sdk.SDKError.Reason, first as String, second as LogEntry)
            // The arguments are passed in the order second, then first, so the ad must be stored
            // in second and the listener in first. Cases 16 and 18 swap their arguments in the
            // same way.
            8 -> AppLovinAdServiceImpl.OooO0o(target as AppLovinAdServiceImpl, second as AppLovinAd, first as AppLovinAdLoadListener)
            9 -> AppLovinAdServiceImpl.OooO0O0(target as AppLovinAdServiceImpl, first as AppLovinError, second as AppLovinAdLoadListener)
            // Here the download request is the target and the downloader itself is passed as an
            // argument.
            10 -> AssetDownloader.OooO00o(target as DownloadRequest, first as AssetDownloader, second as AssetDownloadListener)
            11 -> AudioRendererEventListener.EventDispatcher.OooO0Oo(
                target as AudioRendererEventListener.EventDispatcher,
                first as Format,
                second as DecoderReuseEvaluation
            )
            // A null ConfigContainer is allowed by this cast and is forwarded unchanged.
            12 -> ConfigGetParameterHandler.OooO00o(target as BiConsumer<*>, first as String, second as ConfigContainer?)
            13 -> `DefaultAdLoader$fetchAdMetadata$1`.OooO0O0(target as DefaultAdLoader, first as Placement, second as Response<String>)
            14 -> DrmSessionEventListener.EventDispatcher.OooO0o0(
                target as DrmSessionEventListener.EventDispatcher,
                first as DrmSessionEventListener?,
                second as Exception
            )
            // Both function casts are unchecked erasure casts, so a lambda with a different shape
            // fails only when the callee invokes it.
            15 -> E0.a(target as E0, first as () -> Unit, second as (Any?) -> Unit)
            // This TaskCompletionSource is the Google Play services tasks type, which is distinct
            // from the bolts type in case 3.
            16 -> EnhancedIntentService.OooO00o(target as EnhancedIntentService, second as Intent, first as com.google.android.gms.tasks.TaskCompletionSource<*>)
            17 -> ImageViewUtils.OooO0o0(target as l, first as Bitmap, second as ImageView)
            // The target is a Kotlin Ref.ObjectRef, a mutable holder whose class value the callee
            // can read or replace.
            18 -> InAppPurchaseAutoLogger.OooO00o(
                target as Ref.ObjectRef<Class<*>>,
                second as InAppPurchaseUtils.BillingClientVersion,
                first as Context
            )
            // The Map cast is unchecked, so key and value types are not verified here.
            19 -> Lb.c(target as String, first as Map<String, String>, second as Qb)
            20 -> MaxAdViewImpl.OooO0Oo(target as MaxAdViewImpl, first as a.a_2, second as i)
            21 -> MaxFullscreenAdImpl.b.OooO0Oo(
                target as MaxFullscreenAdImpl.b,
                first as e3,
                second as MaxAd
            )
            22 -> MaxFullscreenAdImpl.b.OooO0O0(
                target as MaxFullscreenAdImpl.b,
                first as String,
                second as MaxError
            )
            23 -> MediaSourceEventListener.EventDispatcher.OooO0o0(
                target as MediaSourceEventListener.EventDispatcher,
                first as MediaSourceEventListener?,
                second as MediaLoadData
            )
            // The type argument is fixed to Any for both the call and the T7 cast. A null
            // ViewGroup is accepted.
            24 -> N7.a<Any>(target as N7, first as T7<Any>, second as ViewGroup?)
            // The future and the worker wrapper are passed through together, in that order.
            25 -> Processor.OooO0OO(target as Processor, first as ListenableFuture<*>, second as WorkerWrapper)
            // Cases 26 and 27 call different methods on the same database wrapper: this one takes
            // the bind arguments as an array, and the next takes them as a mutable list.
            26 -> QueryInterceptorDatabase.OooOOO(target as QueryInterceptorDatabase, first as String, second as Array<Object>)
            27 -> QueryInterceptorDatabase.OooO0Oo(target as QueryInterceptorDatabase, first as String, second as MutableList<Object>)
            // The map of per-source timelines and the new timeline are handed over together. Any
            // case number not listed above continues to the else branch below.
            28 -> ServerSideAdInsertionMediaSource.OooO00o(
                target as ServerSideAdInsertionMediaSource,
                first as ImmutableMap<MediaSource, Timeline>,
                second as Timeline
            )
            else -> SessionManager.OooO00o(target as SessionManager, first as Context, second as PerfSession)
        }
    }
}
