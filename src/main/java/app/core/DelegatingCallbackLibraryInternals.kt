/*
 * One object stands in for many listener, callback and function interfaces; each override casts
 * target to the type its branch needs and hands it, with the call's arguments, to a static helper
 * or a method of target, returning that result where the interface has one. Where one interface
 * method serves several uses, kind picks the branch (then, invoke(listener), a(success, result,
 * error), apply, execute, onComplete), and any kind not named falls to the else branch; the other
 * overrides ignore kind. A target of the wrong type throws ClassCastException at the cast, before
 * any helper runs.
 */
package app.core

import android.animation.Animator
import android.view.Display
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.mbridge.msdk.config.component.vc.VCCpt
import com.vungle.ads.internal.ui.view.AdVideoView
import com.vungle.ads.internal.ui.view.VideoContentView
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt
import okhttp3.EventListener

/**
 * DelegatingCallback's cases moved aside unchanged, none created: listeners of androidx
 * (accessibility, constraintlayout, arch-core), material, exoplayer, datatransport, crashlytics,
 * play-services-tasks, kotlinx-coroutines and okhttp that call their R8-renamed internals, the ads
 * debug view's R8 member TableRemoteValueView.OooO0oo, and pieces of AppLovin, Mintegral and Vungle
 * (not served). Kept out of the build (build/excluded.txt).
 */
internal class DelegatingCallbackLibraryInternals(@JvmField val target: Any, @JvmField val kind: Int) :
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    AnimatableView.Listener,
    Continuation<Any?, Any?>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    OnCompleteListener<Any?>,
    Interpolator,
    SynchronizationGuard.CriticalSection<Any?>,
    EventListener.Factory,
    com.applovin.shadow.okhttp3.EventListener.Factory,
    com.mbridge.msdk.config.activity.backdispatcher.b,
    AdVideoView.VideoTransformCallback,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    com.mbridge.msdk.config.component.info.provider.listener.a,
    Function<Any?, Any?>,
    com.applovin.impl.sdk.d.b,
    com.applovin.impl.u4.b,
    MaxAdapter.OnCompletionListener,
    com.applovin.impl.v0.c {

    /**
     * target must be a SearchBar; the new enabled state goes with it to SearchBar.OooO00o.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.OooO00o(target as SearchBar, enabled)
    }

    /**
     * Overload for the shadow okhttp3 Call, which may be null; target must be that package's
     * EventListener.
     */
    override fun create(call: Call?): com.applovin.shadow.okhttp3.EventListener {
        return Util.OooO00o(target as com.applovin.shadow.okhttp3.EventListener, call)
    }

    /**
     * kind 2 reads target as a SessionReportingCoordinator; every other kind, 0 for example, reads
     * it as a CountDownLatch and goes to Utils.OooO0O0.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            2 -> SessionReportingCoordinator.OooO0O0(target as SessionReportingCoordinator, task)
            else -> Utils.OooO0O0(target as CountDownLatch, task)
        }
    }

    /**
     * kind 3 needs a Tracks target and any other kind a MediaMetadata; the nullable cast lets a
     * null listener through to the helper.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> SimpleBasePlayer.Ooooo00(target as Tracks, listener as Player.Listener?)
            else -> SimpleBasePlayer.OoooOOO(target as MediaMetadata, listener as Player.Listener?)
        }
    }

    override fun a(map: Map<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a.OooO00o(
            target as com.mbridge.msdk.config.component.info.provider.a,
            map,
        )
    }

    /**
     * target is read as a String and passed with input; the helper's float is returned unchanged.
     */
    override fun getInterpolation(input: Float): Float {
        return Transition.OooO0Oo(target as String, input)
    }

    /**
     * Each end of the watched animation starts the same Animator again.
     */
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    override fun a(event: com.applovin.impl.sdk.d.a?) {
        com.applovin.impl.sdk.e.OooO0Oo(target as com.applovin.impl.sdk.e, event)
    }

    /**
     * Overload for okhttp3's own Call, non-null here unlike the shadow overload above.
     */
    override fun create(call: okhttp3.Call): EventListener {
        return okhttp3.internal.Util.OooO00o(target as EventListener, call)
    }

    /**
     * The FlagSet form of the event: target must be the SimpleBasePlayer itself, and flags may be
     * null.
     */
    override fun invoke(listener: Any?, flags: FlagSet?) {
        SimpleBasePlayer.Ooooooo(target as SimpleBasePlayer, listener as Player.Listener?, flags)
    }

    override fun a(event: com.applovin.impl.v0.b?) {
        com.applovin.impl.v0.OooO00o(target as com.applovin.impl.v0, event)
    }

    /**
     * kind 22 casts result and error to their types, so an error that is not an Exception throws;
     * kind 27 needs a Runnable target and any other kind a u4.a, both getting result and error as
     * they came.
     */
    override fun a(success: Boolean, result: Any?, error: Any?) {
        when (kind) {
            22 -> com.applovin.impl.e6.OooO0O0(
                target as com.applovin.impl.e6,
                success,
                result as com.applovin.impl.r2?,
                error as Exception?,
            )
            27 -> com.applovin.impl.u4.OooO0O0(target as Runnable, success, result, error)
            else -> com.applovin.impl.u4.OooO0OO(target as com.applovin.impl.u4.a, success, result, error)
        }
    }

    /**
     * target must be the VideoFrameReleaseHelper; a null display is passed on as is.
     */
    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        VideoFrameReleaseHelper.OooO00o(target as VideoFrameReleaseHelper, defaultDisplay)
    }

    /**
     * kind 20 sends input to a3's helper and any other kind to r7's; in both, input must be a j5
     * or null.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            20 -> com.applovin.impl.a3.OooO0o(target as com.applovin.impl.a3, input as com.applovin.impl.j5?)
            else -> com.applovin.impl.r7.OooOOoo(target as com.applovin.impl.r7, input as com.applovin.impl.j5?)
        }
    }

    override fun a() {
        VCCpt.OooO00o(target as VCCpt)
    }

    /**
     * kinds 9 and 10 call the store's own method and return what it returns; 11 and every other
     * kind go to the Uploader and WorkInitializer helpers.
     */
    override fun execute(): Any? {
        return when (kind) {
            9 -> (target as EventStore).cleanUp()
            10 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            11 -> Uploader.OooO0OO(target as Uploader)
            else -> WorkInitializer.OooO00o(target as WorkInitializer)
        }
    }

    override fun onVideoTransformed(offsetMatrix: Float, scaleMatrix: Float) {
        VideoContentView.OooO0O0(target as VideoContentView, offsetMatrix, scaleMatrix)
    }

    /**
     * target must be a u4; status and message pass through as given.
     */
    override fun onCompletion(status: MaxAdapter.InitializationStatus?, message: String?) {
        com.applovin.impl.mediation.f.OooO00o(target as com.applovin.impl.u4, status, message)
    }

    /**
     * kind 6 routes the task to the debug table view; any other kind hands it, with target read as
     * a CompletableDeferred, to TasksKt.OooO0O0.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            6 -> TableRemoteValueView.OooO0oo(target as TableRemoteValueView, task)
            else -> TasksKt.OooO0O0(target as CompletableDeferred<Any?>, task)
        }
    }
}
