/*
 * A thin wrapper that invokes the stored nextAction each time it is called.
 */
package com.calvofen.flash.call.utils

internal class InterNextShowedNext3(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextAction()
    }
}
