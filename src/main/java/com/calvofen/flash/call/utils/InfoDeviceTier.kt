package com.calvofen.flash.call.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build

/**
 * Scores RAM, core count, media performance class, model hints and heap size into a tier stored in
 * CurrentInfoApp. Any exception sets MID instead.
 */
fun infoDeviceTier(context: Context) {
    try {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mem = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mem)
        // totalMem is in bytes, so 8 GiB gives 8.0 and scores 2.
        val ramGb = mem.totalMem / (1024.0 * 1024.0 * 1024.0)
        val totalCores = Runtime.getRuntime().availableProcessors()
        val memoryClassMb = am.memoryClass
        val sdkInt = Build.VERSION.SDK_INT
        val model = Build.MODEL.lowercase()

        // Điểm số cơ bản
        var score = 0.0

        // RAM (trọng số cao)
        score += when {
            ramGb >= 10.0 -> 3.0
            ramGb >= 6.0 -> 2.0
            ramGb >= 4.0 -> 1.0
            else -> 0.0
        }

        // CPU cores
        score += when {
            totalCores >= 8 -> 2.0
            totalCores >= 6 -> 1.0
            else -> 0.0
        }

        // Android 12+ Media Performance Class
        if (sdkInt >= Build.VERSION_CODES.S) {
            score += when {
                Build.VERSION.MEDIA_PERFORMANCE_CLASS >= 33 -> 1.0
                Build.VERSION.MEDIA_PERFORMANCE_CLASS == 32 -> 0.5
                else -> 0.0
            }
        }

        // Dấu hiệu máy rẻ/low-end
        if (model.contains("go") || model.contains("mediatek") || model.contains("helio") || model.contains(
                "g35"
            ) || model.contains("a22") || model.contains("unisoc")
        ) {
            // Plain substring checks on the lowercased model, so any model containing "go" also
            // takes the penalty.
            score -= 1.5
        }

        // Heap size
        score += when {
            memoryClassMb >= 512 -> 2.0
            memoryClassMb >= 256 -> 1.0
            else -> 0.0
        }

        // Xếp hạng
        val tier = when {
            // The highest possible score is 3 + 2 + 1 + 2 = 8. For example, 8 GB RAM, 8 cores, a
            // 256 MB heap and no penalty give 5, which is MID.
            score >= 6.0 -> DeviceTier.HIGH
            score >= 3.0 -> DeviceTier.MID
            else -> DeviceTier.LOW
        }

        tier.toString()
        String.format("%.1f", ramGb)

        CurrentInfoApp.deviceTier = tier
    } catch (e: Exception) {
        CurrentInfoApp.deviceTier = DeviceTier.MID
    }
}
