/*
 * Maps a view to an ImageScaleTypeTransform built from its scale type when the view is an
 * ImageView, and to null otherwise.
 */
package com.calvofen.flash.call.utils.extensions

import android.view.View
import android.widget.ImageView
import app.core.DefaultFlags
import app.core.ImageScaleTypeTransform

internal object LoadImagePreloadScaleType : (View) -> DefaultFlags? {
  override fun invoke(view: View): DefaultFlags? {
    return if (view is ImageView) ImageScaleTypeTransform(view.scaleType) else null
  }
}
