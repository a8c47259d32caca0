/*
 * Routes activity results, ad inspector closings and task successes into one callback, and kind
 * chooses how each value is handled.
 */
package com.facebook.login

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.OnAdInspectorClosedListener
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.S0
import app.core.DebugLogger

/**
 * Forwards results from several listener types to a single callback; [kind] selects the handling.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Unit,
) : ActivityResultCallback<Any?>,
    OnAdInspectorClosedListener,
    OnSuccessListener<Any?> {
    override fun onActivityResult(p0: Any?) {
        // Kind 0 casts the value to ActivityResult, while kinds 1 and 2 pass it to helper
        // functions. Any other kind casts it to a List, which throws when it is not one.
        when (kind) {
            0 -> {
                LoginFragment.OooO0OO(callback, p0 as ActivityResult)
            }
            1 -> {
                ActivityResultCallerKt.OooO00o(p0, callback)
            }
            2 -> {
                ActivityResultCallerKt.OooO0O0(p0, callback)
            }
            else -> {
                callback(p0 as List<*>)
            }
        }
    }

    override fun onAdInspectorClosed(adInspectorError: AdInspectorError?) {
        // A null error yields an empty string for the callback, and only a non-null error is
        // logged.
        callback(adInspectorError?.message ?: "")
        if (adInspectorError != null) {
            DebugLogger.logError("AdsSDKClient", "Open Ad Inspector error $adInspectorError")
        }
    }

    override fun onSuccess(p0: Any?) {
        when (kind) {
            // Only kind 5 goes through S0.a, and every other kind passes the value straight to the
            // callback.
            5 -> {
                S0.a(callback, p0)
            }
            else -> {
                callback(p0)
            }
        }
    }
}
