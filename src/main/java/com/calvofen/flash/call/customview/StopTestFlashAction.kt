/*
 * Does nothing when invoked and is passed to createFlashHelper as a callback.
 */
package com.calvofen.flash.call.customview

internal object StopTestFlashAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
