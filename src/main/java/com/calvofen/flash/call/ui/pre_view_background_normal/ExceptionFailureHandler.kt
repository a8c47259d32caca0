/*
 * Turns any uncaught coroutine exception into a call to onFailure; the exception itself is neither
 * rethrown nor stored.
 */
package com.calvofen.flash.call.ui.pre_view_background_normal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The key is CoroutineExceptionHandler.Key, which a coroutine context uses to look up its
 * exception handler.
 */
class ExceptionFailureHandler(
    key: CoroutineExceptionHandler.Key,
    val onFailure: () -> Unit,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.toString()
        // Report the failure back on the main thread.
        CoroutineScope(Dispatchers.Main).launch { onFailure() }
    }
}
