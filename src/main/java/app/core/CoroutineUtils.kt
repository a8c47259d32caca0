/*
 * Exposes Kotlin coroutine intrinsics as static functions. With these, callers can create a
 * coroutine without starting it, intercept a continuation, or start a block directly on the
 * calling thread.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class CoroutineUtils() {

    constructor(ignored: Int) : this()

    companion object {

        // Nothing runs until the returned continuation is resumed with Unit, and then completion
        // receives the block's result.
        @JvmStatic
        public fun <R, T> createCoroutine(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ): Continuation<Unit> =
            block.createCoroutineUnintercepted(receiver, completion)

        @JvmStatic
        public fun <T> intercepted(continuation: Continuation<T>): Continuation<T> =
            continuation.intercepted()

        // Returns the block's result directly, or the COROUTINE_SUSPENDED marker if it suspended;
        // in that case completion is resumed later.
        @JvmStatic
        public fun <R, T> startUninterceptedOrReturn(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ): Any? =
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
    }
}
