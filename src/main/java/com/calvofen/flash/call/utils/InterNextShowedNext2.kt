/*
 * Delegates every invocation directly to nextAction, with no checks, logging or state.
 */
package com.calvofen.flash.call.utils

internal class InterNextShowedNext2(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextAction()
    }
}
