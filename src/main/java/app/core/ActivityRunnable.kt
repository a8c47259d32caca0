/*
 * Wraps one of twenty-nine fixed static calls in a single Runnable, so that a call and its two
 * arguments can be handed to a thread, handler or executor and run later. The constructor only
 * stores an integer selector and two untyped arguments. run() picks the call from the selector and
 * casts both arguments to the types that call needs. Nothing is checked before run(), so a wrong
 * pairing of selector and arguments only surfaces as a cast failure on whichever thread executes
 * it.
 */
package app.core

import android.app.ApplicationExitInfo
import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.view.View
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.ui.iap_fragment.IAPFragment
import com.example.iaplibrary.model.IapModel
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.messaging.ImageDownload
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.H5
import com.inmobi.media.M5
import com.inmobi.media.N5
import com.inmobi.media.N8
import com.inmobi.media.O0
import com.inmobi.media.P1
import com.inmobi.media.Pa
import com.inmobi.media.Q6
import com.inmobi.media.R1
import com.inmobi.media.R5
import com.inmobi.media.Sa
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.util.ImageLoader
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Holds the selector and the arguments in public JVM fields. first and second are typed Any? so
 * one class can carry argument pairs of unrelated types, and their meaning depends entirely on
 * kind.
 */
class ActivityRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    /**
     * Performs exactly one call per invocation and discards any result. Running the same instance
     * twice repeats the call with the same two argument objects.
     */
    override fun run() {
        // Each branch casts first and second on their own, so a null or mistyped argument throws
        // when its cast is reached. Any kind outside 0 to 28, including negatives, falls to the
        // last branch and is treated as a removal-listener call.
        when (kind) {
            // Casts to generic types such as MutableList<SplitInfo> check only the raw class at
            // run time. Element types are not verified, so a list of other objects passes here and
            // fails later inside the callee.
            0 -> ExtensionEmbeddingBackend.SplitListenerWrapper.OooO00o(
                first as ExtensionEmbeddingBackend.SplitListenerWrapper,
                second as MutableList<SplitInfo>,
            )
            1 -> FilePreferences.OooO00o(
                first as FilePreferences,
                second as Serializable,
            )
            // Sets the shared FlashController.finished flag, which every reader of that companion
            // field sees. It then zeroes the counter in the caller's IntRef, and the caller sees
            // the 0 through the same IntRef object.
            2 -> {
                val ui = first as FlashController
                val ref = second as Ref.IntRef
                FlashController.finished = true
                ref.element = 0
            }
            3 -> FragmentStrictMode.OooO0O0(
                first as FragmentStrictMode.Policy,
                second as Violation,
            )
            4 -> FragmentStrictMode.OooO00o(
                first as String,
                second as Violation,
            )
            5 -> H5.a(first as H5, second as com.inmobi.media.m8)
            // The argument order is reversed here: second is the fragment whose UI is updated, and
            // first is the model passed to it.
            6 -> (second as IAPFragment).updateUISub(first as IapModel)
            7 -> ImageDownload.OooO0Oo(
                first as ImageDownload,
                second as TaskCompletionSource<Void>,
            )
            // Only Function1 is checked by this cast, because the Bitmap and Unit type arguments
            // are erased.
            8 -> ImageLoader.OooO00o(
                first as String,
                second as Function1<Bitmap, kotlin.Unit>,
            )
            9 -> InMobiBanner.a(first as InMobiBanner, second as Function0<kotlin.Unit>)
            10 -> InMobiSdk.c(
                first as SdkInitializationListener,
                second as String,
            )
            11 -> JobInfoSchedulerService.OooO00o(
                first as JobInfoSchedulerService,
                second as JobParameters,
            )
            // The consumer comes first and the location second. A null location fails this
            // non-null cast even though the consumer's type accepts null.
            12 -> LocationManagerCompat.OooO00o(
                first as Consumer<Location?>,
                second as Location,
            )
            13 -> LoginButton.OooO0O0(
                first as LoginButton,
                second as FetchedAppSettings,
            )
            // Unlike case 13, the LoginButton is the second argument here and a String is the
            // first.
            14 -> LoginButton.OooO0OO(first as String, second as LoginButton)
            15 -> M5.a(first as M5, second as R1)
            // second must be a boxed Long. A null or a boxed Int fails the cast instead of being
            // converted.
            16 -> MaxFullscreenAdImpl.OooO0o(
                first as MaxFullscreenAdImpl,
                second as Long,
            )
            17 -> MaxFullscreenAdImpl.b.OooO0OO(
                first as MaxFullscreenAdImpl.b,
                second as MaxAd,
            )
            18 -> MaxFullscreenAdImpl.b.OooO00o(
                first as MaxFullscreenAdImpl.b,
                second as com.applovin.impl.e3,
            )
            19 -> MediationServiceImpl.b.OooO00o(
                first as MediationServiceImpl.b,
                second as MaxAd,
            )
            // The View comes first and the observer second.
            20 -> MetadataViewObserver.OooO00o(
                first as View,
                second as MetadataViewObserver,
            )
            // Array casts are checked against the real array class, so an Array<Any> that holds
            // only strings still fails here.
            21 -> `MultiInstanceInvalidationClient$callback$1`.OooO00o(
                first as MultiInstanceInvalidationClient,
                second as Array<String>,
            )
            22 -> N8.a(first as com.inmobi.media.b8, second as com.inmobi.media.e8)
            23 -> NetworkTypeObserver.OooO00o(
                first as NetworkTypeObserver,
                second as NetworkTypeObserver.Listener,
            )
            24 -> O0.a(first as O0, second as ApplicationExitInfo)
            25 -> OfflineLicenseHelper.OooO0Oo(
                first as OfflineLicenseHelper,
                second as SettableFuture<Void>,
            )
            26 -> Pa.a(first as Pa, second as Sa)
            27 -> Q6.a(first as P1, second as Q6)
            28 -> R5.a(
                first as MutableMap<String, Any>,
                second as N5,
            )
            else -> RemovalListeners.OooO00o(
                first as RemovalListener<Any, Any>,
                second as RemovalNotification<Any?, Any?>,
            )
        }
    }
}
