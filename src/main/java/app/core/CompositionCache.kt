package app.core

import com.airbnb.lottie.model.LottieCompositionCache

/** Lottie's composition cache, as the app sizes it at start. */
class CompositionCache private constructor() {
    val cache: LottieCompositionCache
        get() = LottieCompositionCache.getInstance()

    companion object {
        @JvmField
        val instance = CompositionCache()
    }
}
