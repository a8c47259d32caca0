/*
 * Sizes Glide image preloading for Epoxy lists from the device tier and total RAM, and adds Epoxy
 * models to a controller. Both count methods turn memory into GiB, scale it into a factor for the
 * tier, multiply by 3 and bound the result. enableEpoxyPreloading uses the lower-bounded
 * getFallbackPreloadCount and is gated by a remote-config flag.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.glidePreloader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.calvofen.flash.call.ItemTemplateHomeModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.call.utils.DeviceTier
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

object EpoxyPreloadUtils {
    @JvmStatic
    fun getPreloadCount(context: Context): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        
        // Get total memory in GB (binary gibibytes)
        val totalMemGB = memoryInfo.totalMem.toDouble() / 1_073_741_824.0
        Runtime.getRuntime().availableProcessors()
        val deviceInfoMap = CurrentInfoApp.deviceInfoMap
        
        // Example for MID with 6 GiB: (6-2)/8 = 0.5, which scales to 0.25 if unclamped; factor 2 +
        // 0.75 = 2.75, times 3 gives 8, within the bounds 6 and 14.
        return when (CurrentInfoApp.deviceTier) {
            DeviceTier.LOW -> {
                val factor = 1 + scaleByMemory(totalMemGB, 0.05f, 0.15f) * 2
                MathUtils.clamp((factor * 3).toInt(), 1, 6)
            }
            DeviceTier.MID -> {
                val factor = 2 + scaleByMemory(totalMemGB, 0.15f, 0.35f) * 3
                MathUtils.clamp((factor * 3).toInt(), 6, 14)
            }
            DeviceTier.HIGH -> {
                val factor = 4 + scaleByMemory(totalMemGB, 0.3f, 0.6f) * 6
                MathUtils.clamp((factor * 3).toInt(), 9, 20)
            }
        }
    }

    // Maps the total memory in GB onto the range from min to max
    @JvmStatic
    fun scaleByMemory(value: Double, min: Float, max: Float): Float {
        // Memory is shifted by 2 GiB and divided by 8, so 2 GiB gives 0 and 10 GiB gives 1 before
        // MathUtils.clampedFraction; the fraction then moves linearly from min to max.
        val fraction = MathUtils.clampedFraction((value - 2.0) / 8.0, 1.0)
        return ((max - min) * fraction + min).toFloat()
    }

    @JvmStatic
        fun enableEpoxyPreloading(
            recyclerView: EpoxyRecyclerView,
            context: Context,
            epoxyController: EpoxyController
        ) {
            // No preloader is added when the remote-config flag DisableFeaturePreloading is true.
            if (Firebase.remoteConfig.getBoolean("DisableFeaturePreloading")) return
            try {
                // If computing the count throws, 5 is used instead.
                val preloadCount = runCatching { getFallbackPreloadCount(context) }.getOrNull() ?: 5
                // Images are requested for the ivImage view of each ItemTemplateHomeModel, with
                // the request built by GlideImageLoader and cast to RequestBuilder.
                recyclerView.addGlidePreloader(
                    epoxyController,
                    Glide.with(recyclerView),
                    preloadCount,
                    ContextErrorHandler(1),
                    glidePreloader<ItemTemplateHomeModel>(listOf(R.id.ivImage)) { requestManager, model, viewData ->
                        GlideImageLoader(1).invoke(requestManager, model, viewData) as RequestBuilder<*>
                    }
                )
            } catch (throwable: Throwable) {
                // A throwable from setting up the preloader is reported to Crashlytics and not
                // rethrown, so the list still works without preloading.
                Firebase.crashlytics.recordException(throwable)
            }
        }

    @JvmStatic
    fun getFallbackPreloadCount(context: Context): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalMemoryGb = memoryInfo.totalMem.toDouble() / 1_073_741_824.0
        Runtime.getRuntime().availableProcessors()
        
        val deviceInfoMap = CurrentInfoApp.deviceInfoMap
        
        // Same formula as getPreloadCount but with lower bounds of 1-4, 3-8 and 6-12. For HIGH
        // with a fraction of 1 the scale is 0.6, the factor 7.6, times 3 gives 22, which is
        // bounded to 12.
        return when (CurrentInfoApp.deviceTier) {
            DeviceTier.LOW -> {
                val factor = 1 + scaleByMemoryCopy(totalMemoryGb, 0.05f, 0.15f) * 2
                MathUtils.clamp((factor * 3).toInt(), 1, 4)
            }
            DeviceTier.MID -> {
                val factor = 2 + scaleByMemoryCopy(totalMemoryGb, 0.15f, 0.35f) * 3
                MathUtils.clamp((factor * 3).toInt(), 3, 8)
            }
            DeviceTier.HIGH -> {
                val factor = 4 + scaleByMemoryCopy(totalMemoryGb, 0.3f, 0.6f) * 6
                MathUtils.clamp((factor * 3).toInt(), 6, 12)
            }
        }
    }

    @JvmStatic
    fun <T> buildModelsWithIndex(controller: EpoxyController, models: List<T>?, modelBuilder: (Int, T) -> EpoxyModel<*>) {
        // A null list adds nothing. All models are built before any is added. On any throwable the
        // catch rebuilds from items deduplicated by equals, with ids 0, 1, 2 and so on, and a
        // throw there propagates.
        try {
            models?.mapIndexed { index, model ->
                models.size
                modelBuilder(index, model)
            }?.forEach { it.addTo(controller) }
        } catch (e: Throwable) {
            // On failure, rebuild the models from the distinct items only
            models?.distinct()?.forEachIndexed { index, model ->
                modelBuilder(index, model).id(index.toLong()).addTo(controller)
                models.size
            }
        }
    }

    // Maps the total memory in GB onto the range from min to max
    @JvmStatic
    fun scaleByMemoryCopy(value: Double, min: Float, max: Float): Float {
        val fraction = MathUtils.clampedFraction((value - 2.0) / 8.0, 1.0)
        return ((max - min) * fraction + min).toFloat()
    }
}
