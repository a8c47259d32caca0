/*
 * Configures Glide at startup. applyOptions reads total RAM and the device tier, and for low and
 * mid tiers shrinks the memory cache and bitmap pool by screen count and by a RAM-scaled
 * multiplier from dynamicMultiplier; high-tier devices keep Glide's default sizing.
 * registerComponents swaps Glide's URL loader for an OkHttp client with short timeouts, and
 * manifest parsing is turned off so no manifest-declared modules are loaded.
 */
package com.calvofen.flash.call.utils

import android.app.ActivityManager
import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import app.core.MathUtils
import app.core.ObjectCache
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@Keep
@GlideModule
class MyAppGlideModule : AppGlideModule() {

    /**
     * Scales between [min] and [max] by total RAM:
     * multiplier = min + (max − min) × MathUtils.clampedFraction((ramGB − 2) / 8, 1.0)
     */
    private fun dynamicMultiplier(ramGB: Double, min: Float, max: Float): Float {
        // RAM is mapped so that 2 GB gives x = 0 and 10 GB gives x = 1; for 6 GB, x = (6 − 2) / 8
        // = 0.5, and clampedFraction's result becomes the weight across the span from min to max.
        val x = (ramGB - 2.0) / 8.0
        val sig = MathUtils.clampedFraction(x, 1.0)
        return (min + (max - min) * sig).toFloat()
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // Total RAM (GB)
        val totalRamGB = memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0)

        // CPU cores
        val cpu = CurrentInfoApp.deviceInfoMap
        val cores = Runtime.getRuntime().availableProcessors()

        val deviceTier = CurrentInfoApp.deviceTier

        val builderC = MemorySizeCalculator.Builder(context)

        // Configure cache sizes based on device tier, scaled by screen size.
        when (deviceTier) {
            // Low tier asks for 0.8 screens of memory cache and 1.0 screen of bitmap pool, with
            // both capped by m times the app's memory class; m comes from dynamicMultiplier with
            // bounds 0.05 and 0.15, and devices Glide treats as low-RAM get half of that cap.
            DeviceTier.LOW -> {
                val m = dynamicMultiplier(totalRamGB, 0.05f, 0.15f)
                builderC
                    .setMemoryCacheScreens(0.8f)
                    .setBitmapPoolScreens(1.0f)
                    .setLowMemoryMaxSizeMultiplier(0.5f * m)
                    .setMaxSizeMultiplier(m)
            }
            DeviceTier.MID -> {
                // Mid tier allows about three times the screens of the low tier, with m bounded by
                // 0.15 and 0.35, and the same m applies on devices Glide treats as low-RAM.
                val m = dynamicMultiplier(totalRamGB, 0.15f, 0.35f)
                builderC
                    .setMemoryCacheScreens(2.5f)
                    .setBitmapPoolScreens(3.5f)
                    .setLowMemoryMaxSizeMultiplier(1.0f * m)
                    .setMaxSizeMultiplier(m)
            }
            DeviceTier.HIGH -> {} // High tier keeps the builder's default sizes
        }

        // The calculator builder is installed for every tier; for HIGH it carries no overrides.
        builder.setMemorySizeCalculator(builderC)
    }

    // Uses OkHttp with custom redirect, retry and timeout settings for Glide's network loads
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // OkHttp does not retry a failed connection itself; a connect gives up after 8 s, a
        // stalled read after 12 s and a stalled write after 5 s.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(false)
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(12, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .build()
        // replace drops Glide's default GlideUrl-to-stream loaders, so every URL load Glide makes
        // goes through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    /**
     * Returning false makes Glide skip scanning the manifest for GlideModule meta-data, so
     * configuration comes only from annotated modules like this one.
     */
    override fun isManifestParsingEnabled(): Boolean = false


    // Check PNG magic
    private fun isPng(data: ByteArray): Boolean {
        if (data.size < 8) return false
        val sig = byteArrayOf(
            0x89.toByte(),
            'P'.code.toByte(),
            'N'.code.toByte(),
            'G'.code.toByte(),
            '\r'.code.toByte(),
            '\n'.code.toByte(),
            0x1A.toByte(),
            '\n'.code.toByte()
        )
        return data.take(8).toByteArray().contentEquals(sig)
    }

    // Detect if PNG is tiny: no ancillary chunks (gAMA, cHRM, iCCP, sRGB)
    // and a bit depth of 8
    private fun isTinyPng(data: ByteArray): Boolean {
        val text = String(data, Charsets.UTF_8)
        if (text.contains("gAMA") || text.contains("cHRM") ||
            text.contains("iCCP") || text.contains("sRGB")
        ) return false

        // Parse IHDR chunk (first chunk after signature)
        if (data.size < 25) return false
        val bitDepth = data[24].toInt() and 0xFF   // IHDR bit depth: after signature(8)+length(4)+type(4)+width(4)+height(4)
        return bitDepth == 8
    }

    // Records the last URL per action type and folder in memory
    private fun logToFile(context: Context, actionType: String,folderName: String, url: String) {
        try {
            @Suppress("UNCHECKED_CAST")
            val urlsByFolder = ObjectCache.cache as ConcurrentHashMap<String, ConcurrentHashMap<String, String>>
            val folderUrls = urlsByFolder[folderName] ?: ConcurrentHashMap<String, String>()
            if (folderUrls[actionType] == url) return
            folderUrls[actionType] = url
            urlsByFolder[folderName] = folderUrls
        } catch (e: Exception) {
        }
    }
}
