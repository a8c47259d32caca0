/*
 * Builds invariant KTypeProjection values, as for a type argument written without in or out.
 */
package app.core

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

internal object TypeProjections {
    @JvmStatic
    fun invariantProjection(type: KotlinTypeInfo): KTypeProjection {
        return KTypeProjection(KVariance.INVARIANT, type)
    }
}
