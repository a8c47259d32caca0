/*
 * A no-op cancellation handler passed to resume, so a result that arrives after cancellation is
 * dropped.
 */
package com.example.iaplibrary

internal object AcknowledgeResumeHandler : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
    }
}
