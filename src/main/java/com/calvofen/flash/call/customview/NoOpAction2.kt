/*
 * An object callback whose invoke has an empty body.
 */
package com.calvofen.flash.call.customview

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
