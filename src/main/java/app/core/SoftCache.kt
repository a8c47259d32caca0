/*
 * Holds one lazily built value behind a soft reference and calls the factory again whenever the
 * value is missing or has been collected, under a lock.
 */
package app.core

import java.lang.ref.SoftReference

class SoftCache {

    @Volatile
    var cached: SoftReference<Any?> = SoftReference(null)

    @Synchronized
    fun getOrCreate(factory: () -> Any?): Any? {
        var real = cached.get()
        if (real == null) {
            real = factory()
            cached = SoftReference(real)
        }

        return real
    }
}
