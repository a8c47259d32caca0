/*
 * One object implements several callback interfaces. type picks the behaviour only in apply,
 * getInterpolation and the settings lookup. The other overrides ignore type and always forward to
 * a single target. An instance is therefore meaningful only for the interface its code was chosen
 * for. For example, an instance built with 16 reads Settings.System when used as a settings
 * lookup, but used as an interpolator it takes the else branch.
 */
package app.core

import android.content.ContentResolver
import android.os.Bundle
import android.provider.Settings
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.work.impl.model.WorkSpec
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.OnFailureListener
import com.inmobi.media.Y9

class MultiTypeDispatcher(
    @JvmField val type: Int,
) : Interpolator,
    PurchasesUpdatedListener,
    com.mbridge.msdk.tracker.f,
    com.applovin.impl.sdk.m.d,
    com.applovin.impl.u3.b,
    Bundleable.Creator<Bundleable>,
    OnFailureListener,
    Function<Any?, Any?> {

    /**
     * Codes 5 and 8 to 15 each pick a target. Every other code goes to the else branch, which
     * casts input to com.applovin.impl.j5 and throws ClassCastException for any other input.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            // input must be a List here, or the cast throws.
            5 -> WorkSpec.OooO00o(input as List<*>)

            8 -> com.applovin.impl.a3.OooO0o0(input as com.applovin.impl.j5)
            9 -> com.applovin.impl.a3.OooO0OO(input as com.applovin.impl.j5)
            10 -> com.applovin.impl.a3.OooO0O0(input as com.applovin.impl.j5)
            11 -> com.applovin.impl.a3.OooO0Oo(input as com.applovin.impl.j5)
            12 -> com.applovin.impl.a3.OooO0oO(input as com.applovin.impl.j5)

            13 -> com.applovin.impl.sdk.ad.b.OooO0o0(input as com.applovin.impl.j5)
            14 -> com.applovin.impl.sdk.ad.b.OooO00o(input as com.applovin.impl.j5)
            15 -> com.applovin.impl.sdk.ad.b.OooOOOo(input as com.applovin.impl.j5)

            else -> com.applovin.impl.m3.OooO00o(input as com.applovin.impl.j5)
        }
    }

    /**
     * Only logs the exception message; the failure is not rethrown.
     */
    override fun onFailure(exception: Exception) {
        DebugLogger.logError(
            "Update",
            "checkShowUpdate: appUpdateInfoTask- fail " + exception.message,
        )
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        Y9.a(result, purchases)
    }

    /**
     * Codes 0 and 1 pick their own function; every other code, including those meant for other
     * interfaces, uses the else branch.
     */
    override fun getInterpolation(value: Float): Float {
        return when (type) {
            0 -> Transition.OooO0OO(value)
            1 -> Transition.OooO0oO(value)
            else -> Transition.OooO0O0(value)
        }
    }

    /**
     * Ignores type; value must be a Long or the cast throws.
     */
    override fun a(value: Any?): Any? {
        return com.applovin.impl.w3.OooO00o(value as Long)
    }

    override fun a(event: com.mbridge.msdk.tracker.e): Boolean {
        return com.mbridge.msdk.config.component.common.metrics.a.OooO00o(event)
    }

    /**
     * Code 16 reads Settings.System, 17 reads Settings.Secure, and any other code reads
     * Settings.Global; each returns null when the name is not set.
     */
    override fun a(resolver: ContentResolver, name: String?): String? {
        return when (type) {
            16 -> Settings.System.getString(resolver, name)
            17 -> Settings.Secure.getString(resolver, name)
            else -> Settings.Global.getString(resolver, name)
        }
    }

    /**
     * Ignores type.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return VideoSize.OooO00o(bundle)
    }
}
