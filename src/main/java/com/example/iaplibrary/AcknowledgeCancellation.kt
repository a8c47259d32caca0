/*
 * A private no-op handler that ignores any Throwable passed to it.
 */
package com.example.iaplibrary

private object AcknowledgeCancellation : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
    }
}
