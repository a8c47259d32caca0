package app.core

import android.os.Bundle

/**
 * A tracking call queued by TrackingGuard while consent is unknown: the user properties and default
 * parameters of its moment, the call itself, and when it was queued.
 */
class TrackingEvent(
    val eventKey: String,
    val userProps: Map<String, String>,
    val defaultParams: Bundle,
    val action: () -> Unit,
    val enqueueTime: Long,
)
