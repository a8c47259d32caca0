package app.core

import android.util.Log

/**
 * The log of the mediation adapter (AdmobCustomEvent) and its ad wrappers, which call it as
 * AdapterLogger.logMessage, logMessage(...) or "...".logMessage(). No file held it.
 */
object AdapterLogger {
    @JvmStatic
    fun logMessage(message: String) {
        Log.d("AdmobCustomEvent", message)
    }
}

fun logMessage(message: String) = AdapterLogger.logMessage(message)

@JvmName("logThis")
fun String.logMessage() = AdapterLogger.logMessage(this)
