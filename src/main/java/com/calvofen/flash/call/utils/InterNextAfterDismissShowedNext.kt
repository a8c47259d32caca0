/*
 * Wraps nextAction as a () -> Unit and calls it unchanged whenever it is invoked.
 */
package com.calvofen.flash.call.utils

internal class InterNextAfterDismissShowedNext(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextAction()
    }
}
