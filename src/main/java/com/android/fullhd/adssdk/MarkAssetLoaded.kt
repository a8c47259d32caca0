package com.android.fullhd.adssdk

import com.android.fullhd.adssdk.model.AdsSDKState
import com.android.fullhd.adssdk.utils.AdsTaskManager
import app.core.logException
import app.core.logInfo

/** Đánh dấu trạng thái để khởi chạy task pending (khi assets xong), hủy timeoutJob. */
fun markAssetLoaded() {
    // Check, state change and queue drain share one lock, so a repeated call returns early and
    // tasks never run twice; tasks run after the lock is released.
    val tasksToRun: List<() -> Unit> = synchronized(AdsTaskManager.lock) {
        if (AdsTaskManager.stateFlow.value == AdsSDKState.ASSET_LOADED) return
        AdsTaskManager.stateFlow.value = AdsSDKState.ASSET_LOADED
        val copy = AdsTaskManager.pendingTasks.toList()
        AdsTaskManager.pendingTasks.clear()
        logInfo("AdsTaskManager", "Ads SDK state = ASSET_LOADED after ${System.currentTimeMillis() - AdsTaskManager.stateChangeTime}ms and prepare execute ${copy.size} task enqueue....")
        copy
    }

    // cancel timeoutJob an toàn ngoài synchronized
    AdsTaskManager.timeoutJob?.cancel()

    // Execute tasks safely
    tasksToRun.forEach { task ->
        runCatching { task.invoke() }.onFailure {
            // A failing task is only logged; the remaining tasks still run.
            logException("AdsTaskManager", it.toString())
        }
    }
}
