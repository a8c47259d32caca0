/*
 * Gives the ads code several names for each DebugLogger level. The object's methods and the
 * top-level functions only pass the tag and message on, so both paths reach the same queue.
 */
package app.core

/**
 * The ads SDK's log. Entries go to DebugLogger's queue, which the debug overlay's logger table
 * lists.
 */
object AdsLogger {
    fun log(tag: String, message: String) = DebugLogger.logInfo(tag, message)

    fun logInfo(tag: String, message: String) = DebugLogger.logInfo(tag, message)

    fun info(tag: String, message: String) = DebugLogger.logInfo(tag, message)

    fun error(tag: String, message: String) = DebugLogger.logError(tag, message)

    fun logError(tag: String, message: String) = DebugLogger.logError(tag, message)

    fun logException(tag: String, message: String) = DebugLogger.logException(tag, message)
}

/**
 * These top-level functions let callers log without the object prefix. logWarning exists only
 * here, with no matching AdsLogger method.
 */
fun logInfo(tag: String, message: String) = DebugLogger.logInfo(tag, message)

fun logWarning(tag: String, message: String) = DebugLogger.logWarning(tag, message)

fun logError(tag: String, message: String) = DebugLogger.logError(tag, message)

fun logException(tag: String, message: String) = DebugLogger.logException(tag, message)
