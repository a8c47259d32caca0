package com.calvofen.flash.call.utils

/**
 * Holds nextAction and runs it on every invocation, adding no behavior of its own.
 */
internal class InterSplashShowedNext(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextAction()
    }
}
