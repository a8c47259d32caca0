package app.core

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import androidx.core.view.WindowCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

/** Draws the activity under a transparent status bar. */
fun Activity.makeStatusBarTransparent() {
    runCatching {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}

/** Shows a drawable resource through Glide. */
fun ImageView.loadResourceImage(resId: Int) {
    runCatching {
        Glide.with(this).load(resId).into(this)
    }
}

/** Stops the animation and lets go of its frames. */
fun LottieAnimationView.release() {
    runCatching {
        cancelAnimation()
        clearAnimation()
        setImageDrawable(null)
    }
}
