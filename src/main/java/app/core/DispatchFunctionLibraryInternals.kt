/*
 * invoke casts p1 to the type its kind expects and returns the helper's value, or Unit where a
 * branch only acts; any kind not listed, such as 0, falls to the last branch and needs a String.
 */
package app.core

import androidx.savedstate.serialization.SavedStateConfig_androidKt
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlin.coroutines.CoroutineContext

/**
 * DispatchFunction's kinds whose bodies call library internals (kotlinx-coroutines' keys and debug
 * probes, kotlinx-serialization's R8-renamed descriptor builders, savedstate's serialization
 * config) or ads debug members that no file holds (StorageLogAdUtil.mapLogLine/ignoreExportError,
 * TableAdDebugView.mapAdDebugModel, TableIapDebuggerView.mapIapLogLine), moved aside unchanged so
 * that the app's kinds build; nothing creates these kinds. Kept out of the build
 * (build/excluded.txt).
 */
class DispatchFunctionLibraryInternals(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        9 -> {
            CoroutineDispatcher.Key.OooO00o(p1 as CoroutineContext.Element)
        }

        11 -> {
            DebugProbesImpl.OooO0O0(p1 as DebugProbesImpl.CoroutineOwner<*>)
        }

        13 -> {
            ExecutorCoroutineDispatcher.Key.OooO00o(p1 as CoroutineContext.Element)
        }

        // Adds five named entries to the b3 builder, JsonPrimitive through JsonArray, each paired
        // with av(u9(n)) for n from 4 to 8.
        14 -> {
            val it = p1 as b3
            b3.OooO00o(it, "JsonPrimitive", av(u9(4)))
            b3.OooO00o(it, "JsonNull", av(u9(5)))
            b3.OooO00o(it, "JsonLiteral", av(u9(6)))
            b3.OooO00o(it, "JsonObject", av(u9(7)))
            b3.OooO00o(it, "JsonArray", av(u9(8)))
            Unit
        }

        // For an entry, ug0.OooO00o writes the key into the builder first, then ':' and the
        // value's string form follow, and the whole text is returned.
        15 -> {
            val (key, value) = p1 as Map.Entry<String, xu>
            val builder = StringBuilder()
            ug0.OooO00o(builder, key)
            builder.append(':').append(value).toString()
        }

        16 -> {
            SavedStateConfig_androidKt.OooO00o(p1 as List<*>)
        }

        // Only the cast runs: a p1 that is not a b3 throws, anything else returns Unit.
        20 -> {
            p1 as b3
            Unit
        }

        21 -> {
            p1 as b3

            Unit
        }

        // Tries sj0.OooOoo first; only when it gives null and m0.OooOOo0 holds is s80 built,
        // otherwise the result is null.
        22 -> {
            val serializedClass = p1 as ew
            sj0.OooOoo(serializedClass) ?: if (m0.OooOOo0(serializedClass)) {
                s80(
                    serializedClass
                )
            } else {
                null
            }
        }

        // Same lookup as kind 22, then a non-null result is passed to sj0.OooOOo; a null lookup
        // stays null.
        23 -> {
            val t = p1 as ew
            (sj0.OooOoo(t)
                ?: if (m0.OooOOo0(t)) s80(t) else null)?.let { sj0.OooOOo(it) }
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
