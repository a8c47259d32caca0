package com.android.example.baseprojecthd.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal suspend fun waitUntilTrue(
    timeoutMs: Long,
    onReady: () -> Unit,
    onTimeout: () -> Unit,
    stateFlow: StateFlow<Boolean>
) {
    // A timeout or any failure while waiting calls onTimeout and skips onReady; the caller's
    // cancellation is passed on instead.
    try {
        withTimeout(timeoutMs) {
            stateFlow.filter { it }.first()
        }
    } catch (e: Exception) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        onTimeout()
        return
    }
    // If onReady throws, onTimeout also runs, so both callbacks can fire.
    try {
        onReady()
    } catch (e: Exception) {
        onTimeout()
    }
}
