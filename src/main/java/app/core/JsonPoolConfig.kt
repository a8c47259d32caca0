/*
 * Pool size from a system property; a missing or non-numeric value gives 2097152.
 */
package app.core

abstract class JsonPoolConfig {
    companion object {
        @JvmField
        val poolSize: Int =
            System.getProperty("kotlinx.serialization.json.pool.size")?.toIntOrNull() ?: (1024 * 1024 * 2)
    }
}
