/*
 * Coroutine context element registered under whatever key the constructor receives, so in a
 * combined context it replaces any element with that key.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles uncaught coroutine exceptions without rethrowing them.
 */
class TrackingExceptionHandler(privateKey: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(privateKey),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.message
        runCatching { Unit }
    }
}
