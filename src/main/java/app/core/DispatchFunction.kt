package app.core

import android.telecom.Call
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlin.coroutines.CoroutineContext

// Single-argument function whose behaviour is chosen by kind.
@Suppress("ASSIGNED_VALUE_IS_NEVER_READ")
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0, 1, 12 and 24 only check the argument's type and return Unit. A null argument throws
     * for the non-null casts, but kind 1 accepts null because its cast is nullable.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val anchor = p1 as Map<*, *>?
            anchor
            Unit
        }

        0 -> {
            val it = p1 as Boolean
            it
            Unit
        }

        2 -> {
            val it = p1 as CategoryBackgroundModelV2
            // An empty remote value and any exception both fall back to the same fixed id, so the
            // comparison never runs against an empty id. Kind 6 repeats this exact check.
            val returnCatTrending = runCatching {
                Firebase.remoteConfig.getString("CategoryTrendingID")
                    .ifEmpty { "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b" }
            }.getOrDefault(
                "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b"
            )
            it.id == returnCatTrending
        }

        3 -> {
            p1 as Exception
            Unit
        }

        4 -> {
            val it = p1 as Call
            // True only when the state reported for this call equals 7.
            CallUtils.getCallState(it) == 7
        }

        5 -> {
            val it = p1 as CategoryBackgroundModelV2
            it.name
        }

        6 -> {
            val it = p1 as CategoryBackgroundModelV2
            val returnCatTrending = runCatching {
                Firebase.remoteConfig.getString("CategoryTrendingID")
                    .ifEmpty { "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b" }
            }.getOrDefault(
                "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b"
            )
            it.id == returnCatTrending
        }

        7 -> {
            val action = p1 as String
            // Returns the first character as a string, for example "call" gives "c". An empty
            // string throws NoSuchElementException.
            action.first().toString()
        }

        8 -> {
            // Two lowercase hex digits per byte. 10 gives "0a", and a negative byte is shown
            // unsigned, so -1 gives "ff".
            val it = p1 as Byte
            "%02x".format(it)
        }

        9 -> {
            CoroutineDispatcher.Key.OooO00o(p1 as CoroutineContext.Element)
        }

        10 -> {
            val it = p1 as KeyValueBuilder
            // Writes one custom key for each device-info entry, in the map's iteration order.
            CurrentInfoApp.deviceInfoMap.forEach { item ->
                it.key(item.key, item.value)
            }
            Unit
        }

        11 -> {
            DebugProbesImpl.OooO0O0(p1 as DebugProbesImpl.CoroutineOwner<*>)
        }

        12 -> {
            val loadAds = p1 as Int
            loadAds
            Unit
        }

        13 -> {
            ExecutorCoroutineDispatcher.Key.OooO00o(p1 as CoroutineContext.Element)
        }

        14 -> {
            val it = p1 as b3
            // Five fixed names, each paired with its own u9 argument from 4 to 8.
            b3.OooO00o(it, "JsonPrimitive", av(u9(4)))
            b3.OooO00o(it, "JsonNull", av(u9(5)))
            b3.OooO00o(it, "JsonLiteral", av(u9(6)))
            b3.OooO00o(it, "JsonObject", av(u9(7)))
            b3.OooO00o(it, "JsonArray", av(u9(8)))
            Unit
        }

        15 -> {
            val (key, value) = p1 as Map.Entry<String, xu>
            val builder = StringBuilder()
            ug0.OooO00o(builder, key)
            // The key goes through ug0 and the value through its own toString, joined by a colon.
            // A key "a" with value 1 gives "a:1" plus whatever ug0 adds around the key.
            builder.append(':').append(value).toString()
        }

        16 -> {
            SavedStateConfig_androidKt.OooO00o(p1 as List<*>)
        }

        17 -> {
            val source = p1 as Sequence<*>
            source.iterator()
        }

        18 -> {
            // Returns the argument unchanged, null included.
            val last = p1
            last
        }

        19 -> {
            p1 == null
        }

        20 -> {
            p1 as b3
            Unit
        }

        21 -> {
            p1 as b3

            Unit
        }

        22 -> {
            val serializedClass = p1 as ew
            // The sj0 lookup wins. The s80 fallback is built only when m0 accepts the class, and
            // otherwise the result is null.
            sj0.OooOoo(serializedClass) ?: if (m0.OooOOo0(serializedClass)) {
                s80(
                    serializedClass
                )
            } else {
                null
            }
        }

        23 -> {
            val t = p1 as ew
            (sj0.OooOoo(t)
                ?: if (m0.OooOOo0(t)) s80(t) else null)?.let { sj0.OooOOo(it) }
        }

        24 -> {
            val it = p1 as Boolean
            it
            Unit
        }

        25 -> {
            (p1 as FirebaseRemoteConfigSettings.Builder).apply {
                // A zero minimum interval keeps fetches from being throttled by the age of cached
                // config.
                setMinimumFetchIntervalInSeconds(0L)
            }
            Unit
        }

        26 -> {
            StorageLogAdUtil.mapLogLine(p1 as String)
        }

        27 -> {
            StorageLogAdUtil.ignoreExportError(p1 as String)
        }

        28 -> {
            TableAdDebugView.mapAdDebugModel(p1 as AdDebugModel)
        }

        else -> {
            TableIapDebuggerView.mapIapLogLine(p1 as String)
        }
    }
}
