/*
 * Gates analytics actions on user consent. While consent is unknown or a replay is running, each
 * action is queued with copies of the current user properties and default event parameters. Once
 * consent is true, actions run at once. Setting consent to true starts a coroutine that replays
 * the queue: it restores each event's captured properties, then runs the action under the same
 * mutex that direct actions use. Setting consent to false empties the queue.
 */
package com.android.hd.tracking.helper

import android.os.Bundle
import com.android.hd.tracking.Tracking
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.TrackingEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object TrackingGuard {

    /**
     * Unbounded, so sends never suspend. The channel is not closed here, so it can be drained and
     * filled again later.
     */
    private val eventChannel = Channel<TrackingEvent>(Channel.UNLIMITED)
    private val sendMutex = Mutex()
    /**
     * The empty handler swallows failures from launched blocks, and SupervisorJob keeps one
     * failure from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    @Volatile
    private var consent: Boolean? = null

    @Volatile
    private var flushing = false

    @Volatile
    private var enabled = true

    @Volatile
    var initialized = false

    fun onThreadsSafe(eventKey: String, block: () -> Unit) {
        if (!enabled) {
            return
        }

        val enqueueTime = System.currentTimeMillis()
        // Events are queued while consent is unknown or a flush is running.
        val needDelay = consent == null || flushing

        if (needDelay) {
            // Copies are taken so that later changes to the shared Tracking state do not alter
            // what the replay sets.
            val snapshot = synchronized(Tracking.lock) { HashMap(Tracking.userProperties) }
            val defaultParams = synchronized(Tracking.lock) { Bundle(Tracking.defaultEventParameters) }
            val event = TrackingEvent(eventKey, snapshot, defaultParams, block, enqueueTime)
            scope.launch { eventChannel.send(event) }
        } else if (consent == true) {
            scope.launch { sendMutex.withLock { block() } }
        }
    }

    fun setConsent(value: Boolean?) {
        consent = value
        if (value == true && !flushing) {
            scope.launch { startFlushing() }
        } else if (value == false) {
            scope.launch {
                while (eventChannel.tryReceive().isSuccess) {
                    // Discards queued events while keeping the channel open for later consent.
                }
            }
        }
    }

    private suspend fun startFlushing() {
        flushing = true
        var lastEnqueueTime: Long? = null
        // Events queued at 1000 ms and 1300 ms replay with no wait for the first, then a 300 ms
        // delay before the second.
        for (event in eventChannel) {
            // Replays queued events with their original spacing.
            val delayMs = lastEnqueueTime?.let {
                (event.enqueueTime - it).coerceAtLeast(0L)
            } ?: 0L
            if (delayMs > 0) delay(delayMs)
            lastEnqueueTime = event.enqueueTime

            event.userProps.forEach { (k, v) -> Firebase.analytics.setUserProperty(k, v) }
            Firebase.analytics.setDefaultEventParameters(event.defaultParams)

            sendMutex.withLock {
                event.action()
            }

            // Leaving the loop once the queue is empty lets flushing reset; otherwise iteration
            // would suspend waiting for new events.
            if (eventChannel.isEmpty) {
                break
            }
        }
        flushing = false
    }
}
