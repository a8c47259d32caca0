package app.core

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the url through Glide (an image, or a video's frame), mirrored horizontally when the view is laid out right to
 * left; a failure to start the load leaves the current image.
 */
fun ImageView.loadUrlWithFlip(url: String?) {
    scaleX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
    runCatching { Glide.with(context).load(url).into(this) }
}
