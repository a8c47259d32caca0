/*
 * Polls memory in a suspending loop: each pass reads system memory through ActivityManager and
 * heap use through Runtime, writes the low-memory state to MemoryFlags and may set the shared stop
 * flag, until the scope is no longer active.
 */
package com.calvofen.flash.call.utils

import android.app.ActivityManager
import app.core.AppFlags
import app.core.MemoryFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Samples system and heap memory every 8 seconds and raises the stop flag when memory runs low.
suspend fun monitorMemory(scope: CoroutineScope, activityManager: ActivityManager, runtime: Runtime) {
    if (!scope.isActive) return
    delay(8000)
    while (true) {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val availableMemoryMB = memoryInfo.availMem / 1024 / 1024
        val totalMemoryMB = memoryInfo.totalMem / 1024 / 1024
        val isLowMemory = memoryInfo.lowMemory
        MemoryFlags.isLow = memoryInfo.lowMemory
        val usedHeap = (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024
        val freeHeap = runtime.freeMemory() / 1024 / 1024
        val totalHeap = runtime.totalMemory() / 1024 / 1024
        val maxHeapSize = Runtime.getRuntime().maxMemory() / 1024 / 1024
        // Headroom is measured against the heap limit, not the current heap: with a 256 MB limit
        // and 210 MB used, free is 46 MB, below 51.2 MB (20%), so isLowMemory becomes true.
        val freeMemory = (maxHeapSize - usedHeap)
        if (freeMemory < maxHeapSize * 0.2) {
            MemoryFlags.isLowMemory = true
        } else {
            MemoryFlags.isLowMemory = false
        }
        // Stop is raised only when either low flag is set and AppFlags.isLev is true; this loop
        // never clears it once set.
        if (!MemoryFlags.isStop) {
            if (MemoryFlags.isLowMemory || MemoryFlags.isLow) {
                if (AppFlags.isLev) {
                    MemoryFlags.isStop = true
                }
            }
        }
        if (!scope.isActive) return
        delay(8000)
    }
}
