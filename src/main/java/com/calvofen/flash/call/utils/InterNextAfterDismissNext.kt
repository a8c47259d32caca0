/*
 * A callback that only forwards each invocation to the wrapped nextAction and adds no logic.
 */
package com.calvofen.flash.call.utils

internal class InterNextAfterDismissNext(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextAction()
    }
}
