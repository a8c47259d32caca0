/*
 * Sizes itself to a 1:2 width-to-height box and scales three known text views in proportion to its
 * own width. onMeasure derives the exact size from whichever dimension is fixed. onLayout then
 * compares the laid-out width with the screen width read at construction. scaleTextSizes applies
 * that ratio to baseline sizes it records the first time each view is seen.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.calvofen.flash.call.R
import kotlin.math.roundToInt

class AspectRatioPhoneLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * 160 by 320 gives an aspect ratio of 0.5, so the height is twice the width.
     */
    private val designWidth = 160f
    private val designHeight = 320f
    private fun getAspectRatio(): Float = designWidth / designHeight

    private val originalTextSizes = HashMap<Int, Float>()
    private val screenWidth: Float = context.resources.displayMetrics.widthPixels.toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val finalWidth: Int
        val finalHeight: Int

        // For example, an exact width of 300 yields a height of 600.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            // Width is fixed, calculate height
            finalWidth = widthSize
            finalHeight = (widthSize / getAspectRatio()).roundToInt()
        } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
            // Height is fixed, calculate width
            finalHeight = heightSize
            finalWidth = (heightSize * getAspectRatio()).roundToInt()
        } else {
            // Both dimensions are flexible or fixed, maintain aspect ratio by fitting within bounds
            // Try width first
            val heightFromWidth = widthSize / getAspectRatio()
            // In the fitting case, width 400 and height 600 give a height from width of 800. That
            // exceeds 600, so the height stays 600 and the width becomes 300.
            if (heightFromWidth <= heightSize) {
                finalWidth = widthSize
                finalHeight = (widthSize / getAspectRatio()).roundToInt()
            } else {
                // Height is the limiting factor
                finalHeight = heightSize
                finalWidth = (heightSize * getAspectRatio()).roundToInt()
            }
        }

        // Both final sizes are passed as EXACTLY so FrameLayout measures its children inside the
        // fitted box.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Update text sizes based on actual layout dimensions
        if (width != 0) {
            // A layout 540 wide on a 1080-pixel-wide screen gives a scale of 0.5, halving each
            // baseline text size.
            val currentScreenWidth = width.toFloat()
            val originalScreenWidth = screenWidth
            val scale = currentScreenWidth / originalScreenWidth
            scaleTextSizes(scale)
        }
    }

    private fun scaleTextSizes(scale: Float) {
        val textView = listOf(
            R.id.text_view_name_contact,
            R.id.text_view_phone_contact,
            R.id.chronometer_duration_call
        )
        for (id in textView) {
            val view = findViewById<TextView>(id) ?: continue
            // The first size seen for each id becomes its baseline, so repeated layouts scale from
            // it rather than compounding on an already scaled size.
            val originalSize = originalTextSizes[id] ?: run {
                val current = view.textSize
                originalTextSizes[id] = current
                current
            }
            val newSize = originalSize * scale
            if (view.textSize != newSize) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Text sizes are restored first, so baselines read again after reattaching are unscaled.
        for ((id, size) in originalTextSizes) {
            findViewById<TextView>(id)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        originalTextSizes.clear()
    }
}
