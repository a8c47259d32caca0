/*
 * Dispatches a two-argument function by kind: each branch casts both arguments to the types it
 * expects and either forwards them to a helper or builds the result itself. Most kinds reach
 * coroutine-context, flow, weak-map or log-storage helpers. Kinds 10 and 11 build a polymorphic
 * type from serializers, kind 8 releases a player holder, and kinds 0 and 1 return Unit. An
 * argument of the wrong type for its kind fails with ClassCastException at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ThreadContextKt

/**
 * Kinds 0 to 14 each have a branch; any other value, negatives included, takes the thread-context
 * branch at the end.
 */
class RewardCallback(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            9 -> {
                val index = p1 as Int
                val element = p2 as CoroutineContext.Element
                SafeCollector.OooO00o(index, element)
            }

            10 -> {
                val clazz = p1 as ReflectClass
                val types = p2 as List<*>
                // The non-null assertion throws NullPointerException when serializersFor returns
                // null for the types.
                val serializers = serializersFor(SerializerModules.empty, types, true)!!
                createPolymorphic(clazz, serializers, TypeArgumentProvider(types, 0))
            }

            12 -> {
                val key = p1 as String
                val value = p2 as List<*>
                StorageLogAdUtil.emptyLogList(key, value)
            }

            13 -> {
                val id = p1 as Int
                val pl = p2 as Int
                StorageLogAdUtil.valueAt(id, pl)
            }

            11 -> {
                val clazz = p1 as ReflectClass
                val types = p2 as List<*>
                val serializers = serializersFor(SerializerModules.empty, types, true)!!
                // This differs from kind 10 only in passing index 1 to TypeArgumentProvider and in
                // making a non-null result nullable; the return leaves invoke directly, so a null
                // typeClass returns null.
                val typeClass =
                    createPolymorphic(clazz, serializers, TypeArgumentProvider(types, 1))

                return typeClass?.let { makeNullable(it) }
            }

            0 -> Unit

            1 -> Unit
            2 -> {
                val a = p1 as String
                val element = p2 as CoroutineContext.Element
                CombinedContext.OooO00o(a, element)
            }

            3 -> ConcurrentWeakMap.OooO00o(p1, p2)

            4 -> ConcurrentWeakMap.OooO0O0(p1, p2)

            5 -> {
                val mood = p1 as CoroutineContext
                val incomingContent = p2 as CoroutineContext.Element
                val oToKotlin = mood.minusKey(incomingContent.key)
                // Identity comparison works here because EmptyCoroutineContext is a single object.
                if (oToKotlin === EmptyCoroutineContext) {
                    incomingContent
                } else {
                    val interceptor =
                        oToKotlin[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(oToKotlin, incomingContent)
                    } else {
                        val left =
                            oToKotlin.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(incomingContent, interceptor)
                        } else {
                            CombinedContext(
                                CombinedContext(left, incomingContent),
                                interceptor,
                            )
                        }
                    }
                }
            }

            6 -> {
                val newCount = p1 as Boolean
                val incomingContent = p2 as CoroutineContext.Element
                CoroutineContextKt.OooO0OO(newCount, incomingContent)
            }

            7 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                CoroutineContextKt.OooO0O0(context, element)
            }

            8 -> {
                // Only the second argument is used: the holder is released and Unit is returned.
                val exo = p2 as ExoPlayerHolder
                exo.release()
                Unit
            }

            14 -> ThreadContextKt.OooO0O0(p1, p2 as CoroutineContext.Element)

            else -> {
                val element = p1 as ThreadContextElement<*>
                val element1 = p2 as CoroutineContext.Element
                ThreadContextKt.OooO00o(element, element1)
            }
        }
    }
}
