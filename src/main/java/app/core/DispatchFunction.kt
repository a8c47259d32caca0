/*
 * Maps one argument to a result chosen by kind, so one class can serve wherever a single-argument
 * Kotlin function is expected. Several kinds only cast the argument, which throws on a wrong type,
 * and return Unit. The others compute a value: a match against a Remote Config id, a hex byte, a
 * first character, a sequence iterator or a null check. Kinds without a branch throw
 * AssertionError carrying the kind.
 */
package app.core

import android.telecom.Call
import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig

// Single-argument function whose behaviour is chosen by kind.
@Suppress("ASSIGNED_VALUE_IS_NEVER_READ")
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        1 -> {
            argument as Map<*, *>?
            Unit
        }

        0 -> {
            argument as Boolean
            Unit
        }

        2 -> {
            val it = argument as CategoryBackgroundModelV2
            // If the remote string is empty or reading it throws, the fixed fallback id is used
            // instead. The result is true only when the category's id equals whichever of the two
            // applies; kind 6 follows the same steps.
            val returnCatTrending = runCatching {
                Firebase.remoteConfig.getString("CategoryTrendingID")
                    .ifEmpty { "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b" }
            }.getOrDefault(
                "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b"
            )
            it.id == returnCatTrending
        }

        3 -> {
            argument as Exception
            Unit
        }

        4 -> {
            val it = argument as Call
            // True only when the state reported for this call is disconnected.
            it.getCallState() == Call.STATE_DISCONNECTED
        }

        5 -> {
            val it = argument as CategoryBackgroundModelV2
            it.name
        }

        6 -> {
            val it = argument as CategoryBackgroundModelV2
            val returnCatTrending = runCatching {
                Firebase.remoteConfig.getString("CategoryTrendingID")
                    .ifEmpty { "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b" }
            }.getOrDefault(
                "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b"
            )
            it.id == returnCatTrending
        }

        7 -> {
            val action = argument as String
            // Returns the first character as a string, so "Hello" gives "H". An empty string makes
            // first() throw NoSuchElementException.
            action.first().toString()
        }

        8 -> {
            // Formats the byte as two lowercase hex digits, so 10 gives "0a". A negative byte is
            // read as unsigned, so -1 gives "ff".
            val it = argument as Byte
            "%02x".format(it)
        }

        10 -> {
            val it = argument as KeyValueBuilder
            // Copies every entry of the device info map into the Crashlytics builder as a custom
            // key. The builder is changed in place.
            CurrentInfoApp.deviceInfoMap.forEach { item ->
                it.key(item.key, item.value)
            }
            Unit
        }

        12 -> {
            argument as Int
            Unit
        }

        17 -> {
            val source = argument as Sequence<*>
            // Returns a fresh iterator over the sequence without consuming it here.
            source.iterator()
        }

        18 -> {
            argument
        }

        19 -> {
            argument == null
        }

        24 -> {
            argument as Boolean
            Unit
        }

        25 -> {
            (argument as FirebaseRemoteConfigSettings.Builder).apply {
                setMinimumFetchIntervalInSeconds(0L)
            }
            Unit
        }

        // Kinds 9, 11, 13 to 16, 20 to 23 and 26 and above stand in DispatchFunctionLibraryInternals
        // (kept out): kotlinx-coroutines, kotlinx-serialization and savedstate internals, and ads
        // debug members that no file holds.
        else -> throw AssertionError(kind)
    }
}
