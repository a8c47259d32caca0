/*
 * Keeps a shared, thread-safe queue of recent ad SDK log entries tagged Info, Warning, Error or
 * AppsFlyer, and reports exceptions. In debug builds exceptions are thrown, and in other builds
 * they go to Crashlytics.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.model.DebugLogItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ConcurrentLinkedQueue

object DebugLogger {
    @JvmField
    val logQueue = ConcurrentLinkedQueue<DebugLogItem>()

    fun addLog(logEntry: DebugLogItem) {
        logQueue.add(logEntry)

        // Keep only the most recent entries
        if (logQueue.size >= 250) {
            logQueue.poll()
        }
    }

    fun log(message: String) = logInfo("AdsSDK", message)

    fun logAppsFlyer(message: String) {
        // runCatching swallows any failure, including one from reading the current config, so
        // logging calls never throw to their callers.
        runCatching {
            addLog(DebugLogItem("AppsFlyer", "AdsSDK", message))
            if (AdsSDK.isDebugLogEnabled) {
                AdConfigState.currentConfig.adSourceConfig.name
            }
        }
    }

    fun logError(tag: String, message: String) {
        runCatching {
            addLog(DebugLogItem("Error", tag, message))
            if (AdsSDK.isDebugLogEnabled) {
                AdConfigState.currentConfig.adSourceConfig.name
            }
        }
    }

    fun logInfo(tag: String, message: String) {
        runCatching {
            addLog(DebugLogItem("Info", tag, message))
            if (AdsSDK.isDebugLogEnabled) {
                AdConfigState.currentConfig.adSourceConfig.name
            }
        }
    }

    fun logWarning(tag: String, message: String) {
        runCatching {
            addLog(DebugLogItem("Warning", tag, message))
            if (AdsSDK.isDebugLogEnabled) {
                AdConfigState.currentConfig.adSourceConfig.name
            }
        }
    }

    fun logException(exceptionTag: String, exceptionMessage: String) {
        // This throws straight to the caller and includes the ad source name in the message.
        if (AdsSDK.isDebugBuild) {
            throw Exception("TAG: $exceptionTag - ${AdConfigState.currentConfig.adSourceConfig.name} -  $exceptionMessage")
        } else {
            // A failure in Crashlytics or logError is swallowed, and the error is also added to
            // the queue through logError.
            runCatching {
                FirebaseCrashlytics.getInstance().recordException(Throwable(exceptionMessage))
                logError(exceptionTag, exceptionMessage)
            }
        }
    }
}
