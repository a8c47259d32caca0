/*
 * A coroutine exception handler that logs any uncaught exception's text under the AppInfoDebugger
 * tag and does nothing else, so the failure is not rethrown.
 */
package com.android.fullhd.adssdk.debug.ui.app_info

import app.core.DebugLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TableAppInfoDebuggerExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        DebugLogger.logError("AppInfoDebugger", exception.toString())
    }
}
