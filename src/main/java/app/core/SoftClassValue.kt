/*
 * Gives each Class its own SoftReferenceHolder, which starts out holding an empty soft reference.
 */
package app.core

import java.lang.ref.SoftReference

internal class SoftClassValue : ClassValue<SoftReferenceHolder>() {
    override fun computeValue(type: Class<*>): SoftReferenceHolder {
        return SoftReferenceHolder().apply { cached = SoftReference(null) }
    }
}
