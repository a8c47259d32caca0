/*
 * Scales the font sizes of this ConstraintLayout's direct TextView children in proportion to its
 * own width against the screen width read at construction. onLayout records each child's base size
 * in a map keyed by hashCode and always rescales from that base, so repeated layouts do not
 * compound. onDetachedFromWindow restores the recorded sizes and empties the map. Nested TextViews
 * are not touched.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

class PhoneLayout : ConstraintLayout {
    /**
     * Defaults to 1 and is replaced by the screen width in pixels in the constructor; it is the
     * divisor in onLayout.
     */
    private var designWidth = 1
    /**
     * Maps a TextView's hashCode to its unscaled text size in pixels.
     */
    private val textSizes = HashMap<Int, Float>()

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        designWidth = context.resources.displayMetrics.widthPixels
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Original sizes are put back first, so the next layout reads them again as the base.
        for (i in 0 until childCount) {
            val view = get(i)
            if (view is TextView) {
                textSizes[view.hashCode()]?.let {
                    // Entries of zero are skipped.
                    if (it != 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                }
            }
        }
        // Emptying the map makes the next attach record the restored sizes as fresh bases.
        textSizes.clear()
    }

    // Scales each TextView's original text size by this layout's width relative to the screen width.
    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 0 until childCount) {
            val view = get(i)
            if (view is TextView) {
                // A size is recorded only when missing or zero, so the base stays unscaled: a 30px
                // base in a 540px-wide layout on a 1080px screen gives 15px on every layout, never
                // 7.5px.
                if (textSizes[view.hashCode()] == null || textSizes[view.hashCode()] == 0f) {
                    textSizes[view.hashCode()] = view.textSize
                }
                if (textSizes[view.hashCode()] != null && textSizes[view.hashCode()] != 0f) {
                    textSizes[view.hashCode()]?.let {
                        // Pixel units apply the computed value directly, with no density
                        // conversion.
                        view.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, it * width / designWidth
                        )
                    }
                }
            }
        }
    }
}
