/*
 * Holds a continuation whose resumeWith clears completion and stores the whole Result wrapper, not
 * its unwrapped value, in result; its context is always empty.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ResumableContinuation : DefaultArgsBase(), Continuation<Any?> {
    var completion: Continuation<Any?>? = null

    var result: Any? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    var state: Any? = null

    var block: Function3<Any?, Any?, Any?, Any?>? = null
    override fun resumeWith(result: Result<Any?>) {
        completion = null
        this.result = result
    }
}
