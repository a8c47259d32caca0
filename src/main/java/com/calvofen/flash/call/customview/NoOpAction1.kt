/*
 * A stateless () -> Unit callback that does nothing when invoked.
 */
package com.calvofen.flash.call.customview

object NoOpAction1 : () -> Unit {
    override fun invoke() {}
}
