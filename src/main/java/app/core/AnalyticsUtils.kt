/*
 * Forwards analytics events, with or without a Bundle of parameters, to Tracking, and holds one
 * shared coroutine scope on the IO dispatcher for background work.
 */
package app.core

import android.os.Bundle
import com.android.hd.tracking.Tracking
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AnalyticsUtils {
    @JvmStatic
    fun logEventWithBundle(eventName: String, bundle: Bundle) {
        Tracking.logBundle(eventName, bundle)
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        Tracking.logEvent(eventName)
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CrashReportingExceptionHandler(CoroutineExceptionHandler.Key))
}
