package com.calvofen.flash.call.utils

/**
 * Forwards each invocation straight to the wrapped nextAction without extra logic.
 */
internal class OpenSplashShowedNext(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextAction()
    }
}
