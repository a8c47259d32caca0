/*
 * Data-binding adapters and ImageView extensions that set view visibility, load images through
 * Glide from whichever source is given, and tint backgrounds.
 */
package com.calvofen.flash.call.utils

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.io.File
import java.nio.ByteBuffer

/**
 * False hides the view with GONE, so it takes no layout space.
 */
@BindingAdapter("visible")
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisible")
fun View.invisible(isInvisible: Boolean) {
    // false maps to VISIBLE, so this adapter shows the view when it is not invisible.
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * The inverse of visible: true gives GONE and false gives VISIBLE.
 */
@BindingAdapter("gone")
fun View.gone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * With requireAll false the adapter runs when any of these attributes is bound, and the unbound
 * ones arrive as null.
 */
@BindingAdapter(
    value = ["url", "uri", "file", "drawableRes", "drawable", "bitmap", "byteArray", "byteBuffer"],
    requireAll = false
)
fun ImageView.loadImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null
) {
    // The first non-null source wins in parameter order. For example, if url and drawableRes are
    // both set, only url is loaded. If all are null, the current image is left as it is.
    when {
        url != null -> Glide.with(this.context).load(url).into(this)
        uri != null -> Glide.with(this.context).load(uri).into(this)
        file != null -> Glide.with(this.context).load(file).into(this)
        drawableRes != null -> Glide.with(this.context).load(drawableRes).into(this)
        drawable != null -> Glide.with(this.context).load(drawable).into(this)
        bitmap != null -> Glide.with(this.context).load(bitmap).into(this)
        byteArray != null -> Glide.with(this.context).load(byteArray).into(this)
        byteBuffer != null -> Glide.with(this.context).load(byteBuffer).into(this)
    }
}

/**
 * Same precedence as loadImage, but it is not a binding adapter, so it is called from code.
 * drawableError is shown if the chosen load fails, and nothing at all happens when every source is
 * null.
 */
fun ImageView.loadImageWithDefault(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null,
    drawableError: Int
) {
    when {
        url != null -> Glide.with(this.context).load(url).error(drawableError).into(this)
        uri != null -> Glide.with(this.context).load(uri).error(drawableError).into(this)
        file != null -> Glide.with(this.context).load(file).error(drawableError).into(this)
        drawableRes != null -> Glide.with(this.context).load(drawableRes).error(drawableError)
            .into(this)

        drawable != null -> Glide.with(this.context).load(drawable).error(drawableError)
            .into(this)

        bitmap != null -> Glide.with(this.context).load(bitmap).error(drawableError).into(this)
        byteArray != null -> Glide.with(this.context).load(byteArray).error(drawableError)
            .into(this)

        byteBuffer != null -> Glide.with(this.context).load(byteBuffer).error(drawableError)
            .into(this)
    }
}

@BindingAdapter("urlThumb")
fun ImageView.setThumbTemp(urlThumb: String) {
    // Matches .gif anywhere in the string, so a url like x.gif?size=1 also takes the GIF path,
    // which decodes at a fixed 48 by 96 pixels.
    if (!urlThumb.contains(".gif"))
        Glide.with(this.context).load(urlThumb).into(this)
    else
        Glide.with(this.context).asGif().load(urlThumb).override(48, 96).into(this)
}

@BindingAdapter("setBackgroundTintInt")
fun View.setBackgroundTintInt(color: Int) {
    // color is an ARGB value, not a resource id, and it is applied as one tint for every state.
    backgroundTintList = ColorStateList.valueOf(color)
}
