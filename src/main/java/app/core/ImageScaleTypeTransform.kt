/*
 * Carries an ImageView scale type as a DefaultFlags value, with no behaviour of its own.
 */
package app.core

import android.widget.ImageView

class ImageScaleTypeTransform(val scaleType: ImageView.ScaleType) : DefaultFlags {

}
