/*
 * Scales and slides ViewPager2 pages by their distance from the centre, so the selected page is
 * full size and its neighbours shrink and move inward.
 */
package app.core

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.intuit.sdp.R

class CarouselPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = page.resources.getDimensionPixelOffset(R.dimen._100sdp)
        val containerWidth = page.width.toFloat()
        val scaleFactor = 1 - 0.60465115f
        val translateX = containerWidth * scaleFactor / 2 + offset
        // At position 0 the scale is 1, at 1 or -1 it is 0.60465115, and at 0.5 it is about 0.80.
        val scale = (1 - Math.abs(position)) * scaleFactor + 0.60465115f
        // Pages further than one step away match no branch and keep whatever transform they last
        // had.
        when {
            position < -1 -> {

            }
            position <= 1 -> {
                page.scaleX = scale
                page.scaleY = scale
                page.translationX = -position * translateX
                page.alpha = 1f
            }
        }
    }
}
