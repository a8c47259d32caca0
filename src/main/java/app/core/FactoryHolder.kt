/*
 * Builds four ActivityTracker instances once, when the companion object is first initialized, and
 * exposes them as static fields for byte, short, int and long buffers. Each tracker wraps a
 * factory of its own. The byte and short trackers take a CacheFactory with the number first, and
 * the int and long trackers take a ParametrizedCacheFactory with the number second.
 */
package app.core

internal abstract class FactoryHolder {
    companion object {
        @JvmField
        val byteBufferFactory: ActivityTracker
        @JvmField
        val shortBufferFactory: ActivityTracker
        @JvmField
        val intBufferFactory: ActivityTracker
        @JvmField
        val longBufferFactory: ActivityTracker

        init {
            val byteFactory = CacheFactory(22)
            // The tracker's number depends on ClassValueSupport.hasClassValue: 3 when it is true
            // and 5 otherwise. The int and long trackers below use 4 and 6 in the same way.
            byteBufferFactory = if (ClassValueSupport.hasClassValue) {
                ActivityTracker(3, byteFactory)
            } else {
                ActivityTracker(5, byteFactory)
            }

            val shortFactory = CacheFactory(23)
            shortBufferFactory = if (ClassValueSupport.hasClassValue) {
                ActivityTracker(3, shortFactory)
            } else {
                ActivityTracker(5, shortFactory)
            }

            val intFactory = ParametrizedCacheFactory(10)
            intBufferFactory = if (ClassValueSupport.hasClassValue) {
                ActivityTracker(intFactory, 4)
            } else {
                ActivityTracker(intFactory, 6)
            }

            val longFactory = ParametrizedCacheFactory(11)
            longBufferFactory = if (ClassValueSupport.hasClassValue) {
                ActivityTracker(longFactory, 4)
            } else {
                ActivityTracker(longFactory, 6)
            }
        }
    }
}
