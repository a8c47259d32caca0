/*
 * Draws a light grey filled circle with one line of bold dark text centred in it, scaled to the
 * drawable's bounds. onBoundsChange works out the centre, radius, text size and baseline each time
 * the bounds change, and draw only reads those cached fields. Until bounds are set, the radius is
 * 0 and the circle is not visible. Alpha and colour filter always apply to both paints together.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

class CircleTextDrawable(
    @JvmField val text: String,
    @JvmField val size: Int,
) : Drawable() {
    @JvmField
    val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E0E0E0") // Màu nền xám nhạt
        style = Paint.Style.FILL
    }
    @JvmField
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1E1E1E") // Màu chữ xám đậm
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    @JvmField
    var centerX = 0f
    @JvmField
    var centerY = 0f
    @JvmField
    var radius = 0f
    @JvmField
    var textBaselineY = 0f

    override fun draw(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, circlePaint)
        canvas.drawText(text, centerX, textBaselineY, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        centerX = bounds.exactCenterX()
        centerY = bounds.exactCenterY()
        // The shorter side sets the size, so the circle fits bounds that are not square; for
        // example, 100×60 bounds give a radius of 30.
        radius = bounds.width().coerceAtMost(bounds.height()) / 2f

        textPaint.textSize = radius * 0.8f
        // ascent() is negative and descent() is positive, so subtracting half their sum moves the
        // baseline down by half the glyph height and centres the text vertically; for example,
        // ascent -20 and descent 5 give centerY + 7.5.
        textBaselineY = centerY - (textPaint.ascent() + textPaint.descent()) / 2
    }
}
