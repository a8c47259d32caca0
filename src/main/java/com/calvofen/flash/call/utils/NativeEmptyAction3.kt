/*
 * A singleton no-op callback whose invoke has an empty body and returns Unit.
 */
package com.calvofen.flash.call.utils

internal object NativeEmptyAction3 : () -> Unit {
    override fun invoke() {
    }
}
