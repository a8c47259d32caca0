/*
 * Draws one line of text at the view's center, rotated 30 degrees, as a faint overlay that takes
 * no touches. Setting watermarkText triggers a redraw through invalidate. The paint is built once
 * at construction, with a text size scaled by screen density.
 */
package com.android.fullhd.adssdk.debug.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Watermark overlay view.
 */
class WatermarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var watermarkText: String = "Acme Labs"
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint().apply {
        color = Color.parseColor("#20CCCCCC")   // ~12% opaque light gray
        // Pixel size is 80 times density, for example 240 px at density 3.
        textSize = 80f * resources.displayMetrics.density
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
    }

    init {
        // Non-interactive - never intercept touch events
        isClickable = false
        isFocusable = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // save and restore keep the rotation from affecting later drawing on this canvas.
        canvas.save()
        canvas.rotate(30f, cx, cy)
        // With CENTER alignment, cx marks the text's horizontal middle. cy is the baseline, so the
        // glyphs sit slightly above the center.
        canvas.drawText(watermarkText, cx, cy, paint)
        canvas.restore()
    }
}
