/*
 * Adapts one object to four callback interfaces. Each entry point casts target and payload to the
 * types its receiver expects and forwards them, with number, to a static method elsewhere. Only
 * invoke reads kind. execute, onModelBound and onActivityResult forward the same way whatever kind
 * holds. The casts run only when a callback fires, so a mismatched construction fails then, not
 * when the object is built.
 */
package com.facebook.internal

import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import com.calvofen.flash.call.ItemPreviewBackgroundNewModel
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragmentController
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.facebook.CallbackManager
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import app.core.BindingHolder
import app.core.ModelBindCallback
import kotlin.jvm.internal.Ref

class CallbackAdapter : ActivityResultCallback<Any?>, ListenerSet.Event<Any>, ModelBindCallback,
    SynchronizationGuard.CriticalSection<Any?> {
    // Selects which listener call this instance forwards to.
    @JvmField
    val kind: Int
    /**
     * Passed unchanged as the int argument of every forwarded call. What it means is up to each
     * receiver.
     */
    @JvmField
    val number: Int
    /**
     * First object argument of each forwarded call. A null or wrongly typed value fails at that
     * cast, not here.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(
        target: Any?,
        number: Int,
        payload: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.number = number
        this.payload = payload
    }

    /**
     * Stores the same four fields as the first constructor. Payload and number trade places in the
     * parameter list, so the two overloads have distinct JVM signatures.
     */
    constructor(
        target: Any?,
        payload: Any?,
        number: Int,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.number = number
    }

    /**
     * Fixes kind to 3. invoke treats this like any value other than 1, so the two positions go to
     * the player-listener branch.
     */
    constructor(positionInfo: Player.PositionInfo?, positionInfo2: Player.PositionInfo?, number: Int) {
        this.kind = 3
        this.number = number
        this.target = positionInfo
        this.payload = positionInfo2
    }

    /**
     * Ignores kind. target must be an Uploader and payload a TransportContext.
     */
    override fun execute(): Any? {
        return Uploader.OooO0o(target as Uploader, payload as TransportContext, number)
    }

    override fun invoke(listener: Any?) {
        // Only 1 is matched explicitly. 0, 2, 3 and any other value take the else branch, which
        // needs two PositionInfo values and a Player.Listener.
        when (kind) {
            1 -> DefaultAnalyticsCollector.Oooo0(
                target as AnalyticsListener.EventTime,
                payload as MediaItem?,
                number,
                listener as AnalyticsListener
            )

            else -> SimpleBasePlayer.OooO0Oo(
                number,
                target as Player.PositionInfo,
                payload as Player.PositionInfo,
                listener as Player.Listener
            )
        }
    }

    override fun onModelBound(
        model: com.airbnb.epoxy.OooO,
        boundObject: Any,
        position: Int
    ) {
        PreviewBackgroundNewFragmentController.bindItem(
            target as PreviewBackgroundNewFragment,
            number,
            payload as BackgroundModelV2,
            model as ItemPreviewBackgroundNewModel,
            boundObject as BindingHolder,
            position
        )
    }

    /**
     * Ignores kind. The result must be an android.util.Pair, and payload a Ref.ObjectRef.
     */
    override fun onActivityResult(result: Any?) {
        DialogPresenter.OooO00o(
            target as CallbackManager,
            number,
            payload as Ref.ObjectRef<*>,
            result as Pair<*, *>
        )
    }
}
