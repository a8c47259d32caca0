/*
 * Reads a debug flag once when the object loads; a missing value or any exception leaves it false.
 */
package app.core

object DebugFlags {

    @JvmField
    val debugEnabled = try {
        getSystemDebugFlag(false.toString())?.toBoolean() ?: false
    } catch (e : Exception) {
        false
    }
}
