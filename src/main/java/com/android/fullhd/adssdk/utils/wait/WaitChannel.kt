package com.android.fullhd.adssdk.utils.wait

import app.core.GlobalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

object WaitChannel {

    fun CoroutineScope.waitA(block: () -> Unit) {
        launch {
            // Each new busyState value cancels the previous handling and starts over, so block can
            // run again on every emission for as long as this scope lives.
            GlobalState.busyState.collectLatest { wait ->
                if (wait) {
                    // While busy, wait up to 3 s for the state to clear; the cleared emission then runs block once.
                    val result = withTimeoutOrNull(3000) {
                        GlobalState.busyState.first { waitEnd -> !waitEnd }
                    }
                    if (result != null) {
                        return@collectLatest
                    }
                }
                // Reached when not busy, or when 3 s pass while still busy.
                GlobalState.mutex.withLock { block() }
            }
        }
    }
}
