/*
 * A stateless singleton callback that does nothing, for use wherever a () -> Unit is required.
 */
package com.calvofen.flash.call.utils

internal object NativeEmptyAction1 : () -> Unit {
    override fun invoke() = Unit
}
