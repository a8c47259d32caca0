package app.core

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The opposite sense of a visibility flag: true hides the view (GONE), false shows it.
 */
fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/** Loads a drawable resource; a failure to start the load leaves the current image. */
fun ImageView.loadImageResource(resId: Int) {
    runCatching { Glide.with(context).load(resId).into(this) }
}

/** Loads the resource if one is given, else the url; with neither the current image stays. */
fun ImageView.loadImageUrlOrRes(resId: Int? = null, url: String? = null) {
    runCatching {
        when {
            resId != null -> Glide.with(context).load(resId).into(this)
            url != null -> Glide.with(context).load(url).into(this)
            else -> Unit
        }
    }
}

/** Loads the resource, showing errorRes when it cannot be loaded. */
fun ImageView.loadImageWithErrorRes(resId: Int?, errorRes: Int) {
    runCatching { Glide.with(context).load(resId).error(errorRes).into(this) }
}
