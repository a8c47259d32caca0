package com.android.fullhd.adssdk.utils

import app.core.DebugLogger
import com.android.fullhd.adssdk.model.AdsSDKState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A utility to **buffer** tasks that should run only when the Ads SDK is ready.
 * If the SDK is not yet ready, tasks are enqueued and executed once the SDK
 * is marked as INITIALIZED, either explicitly or automatically after a timeout.
 */
object AdsTaskManager {

    /**
     * Current state of the Ads SDK.
     */
    internal val stateFlow = MutableStateFlow(AdsSDKState.NOT_INITIALIZED)

    /**
     * Stores tasks that are enqueued because the SDK is not ready yet.
     * These tasks will be executed once the SDK becomes INITIALIZED.
     */
    internal val pendingTasks = mutableListOf<() -> Unit>()

    /**
     * For thread-safety when modifying [pendingTasks] and updating [stateFlow].
     */
    internal val lock = Any()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var timeoutJob: Job? = null

    internal var stateChangeTime: Long = System.currentTimeMillis()


    /**
     * Call this right when the SDK begins initialization.
     * It updates [stateFlow] to [AdsSDKState.INITIALIZING] and starts a timeout
     * that marks the SDK as INITIALIZED if it is still not after 10 seconds.
     */
    fun beginInitialization() {
        synchronized(lock) {
            stateFlow.value = AdsSDKState.INITIALIZING
            DebugLogger.logInfo(
                "AdsTaskManager", "Ads SDK state = INITIALIZING...."
            )
            stateChangeTime = System.currentTimeMillis()
        }
        // Cancels any previous timer, so a repeated call restarts the 10 s window instead of
        // stacking timers.
        timeoutJob?.cancel()
        // Runs on the IO scope. After 10 s, if the state is still not INITIALIZED, it forces
        // INITIALIZED so queued tasks cannot wait forever.
        timeoutJob = scope.launch {
            delay(10_000)
            synchronized(lock) {
                if (stateFlow.value != AdsSDKState.INITIALIZED) {
                    DebugLogger.logInfo(
                        "AdsTaskManager",
                        "Timeout reached. Auto mark Ads SDK as INITIALIZED"
                    )
                    // Posted to Main so the buffered tasks run on the main thread and outside the
                    // lock. markInitialized re-checks the state, so a racing explicit call cannot
                    // run the tasks twice.
                    CoroutineScope(Dispatchers.Main).launch {
                        markInitialized(true)
                    }
                }
            }
        }
    }

    /**
     * Marks the Ads SDK as initialized.
     *
     * When [immediately] is true, this method:
     * 1. Updates the [stateFlow] to [AdsSDKState.INITIALIZED].
     * 2. Moves all pending tasks from the internal queue to a separate list.
     * 3. Clears the pending task queue.
     * 4. Cancels the timeout and executes each buffered task on the calling thread, logging any exceptions.
     *
     * Otherwise only the state is updated.
     */
    fun markInitialized(immediately: Boolean) {
        // Set to INITIALIZED and run all pending tasks
        if (immediately) {
            val pendingCopy: List<() -> Unit>
            synchronized(lock) {
                // Early return makes the drain happen at most once.
                if (stateFlow.value == AdsSDKState.INITIALIZED) return
                stateFlow.value = AdsSDKState.INITIALIZED
                // The queue is copied and cleared under the lock. The tasks then run after the
                // lock is released, so other callers are not blocked while they execute.
                pendingCopy = pendingTasks.toList()
                pendingTasks.clear()
                DebugLogger.logInfo(
                    "AdsTaskManager",
                    "Ads SDK state = INITIALIZED after ${System.currentTimeMillis() - stateChangeTime}ms and prepare execute ${pendingCopy.size} task enqueue...."
                )
            }
            timeoutJob?.cancel()
            pendingCopy.forEach { task ->
                runCatching {
                    task()
                }.onFailure {
                    DebugLogger.logException("AdsTaskManager", it.toString())
                }
            }
        } else {
            // This path neither takes the lock nor drains pendingTasks. The timeout will later see
            // INITIALIZED and do nothing.
            if (stateFlow.value == AdsSDKState.INITIALIZED) return
            stateFlow.value = AdsSDKState.INITIALIZED
            DebugLogger.logInfo(
                "AdsTaskManager",
                "Ads SDK state = INITIALIZED after ${System.currentTimeMillis() - stateChangeTime}ms "
            )
        }

    }

    /**
     * [task] runs right away when the SDK is INITIALIZED or the asset is loaded.
     * While the SDK is not initialized yet, it is enqueued; once destroyed, it is dropped.
     */
    fun runWhenInitialized(task: () -> Unit) {
        var shouldRunNow = false

        synchronized(lock) {
            when (stateFlow.value) {
                // ASSET_LOADED also counts as ready.
                AdsSDKState.INITIALIZED, AdsSDKState.ASSET_LOADED -> {
                    shouldRunNow = true
                }

                // The task is dropped, not queued.
                AdsSDKState.DESTROYED -> {
                    DebugLogger.logException(
                        "AdsTaskManager", "Ads SDK is destroyed, cannot execute any task !!"
                    )
                }

                AdsSDKState.NOT_INITIALIZED, AdsSDKState.INITIALIZING -> {
                    DebugLogger.logInfo(
                        "AdsTaskManager",
                        "Task in fun ${task::class.java.name} push to queue and execute when ads sdk ASSET_LOADED"
                    )
                    pendingTasks.add(task)
                }
            }
        }
        // Runs on the caller's thread, outside the lock.
        if (shouldRunNow) {
            task()
        }
    }


    /** The same as [runWhenInitialized], under the names its callers use. */
    fun execute(task: () -> Unit) = runWhenInitialized(task)
    fun addTask(task: () -> Unit) = runWhenInitialized(task)
    fun runWhenInit(task: () -> Unit) = runWhenInitialized(task)
}
