package app.core

import com.airbnb.lottie.LottieAnimationView

/** Stops the animation and shows its first frame again. */
fun LottieAnimationView.stopLottieAnimation() {
    cancelAnimation()
    progress = 0f
}
