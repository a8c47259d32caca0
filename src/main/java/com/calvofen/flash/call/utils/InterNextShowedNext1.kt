/*
 * A pass-through callback that runs the supplied nextAction once per invocation and does nothing
 * else.
 */
package com.calvofen.flash.call.utils

internal class InterNextShowedNext1(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextAction()
    }
}
