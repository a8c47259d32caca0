/*
 * Draws a ring-shaped progress indicator: a full background circle with a progress arc stroked
 * over it from the top. The constructor reads stroke width and both colors from styled attributes.
 * onSizeChanged turns the view size into a center, radius and arc bounds, and onDraw reuses those
 * cached values on every frame. Each setter stores its value and calls invalidate so the ring
 * redraws.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.calvofen.flash.call.R

class CircularStrokeProgressView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private val backgroundStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val progressStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private val arcBounds = RectF()

    private var currentProgress: Int = 0
    private var maxProgress: Int = 1000

    init {
        // Missing attributes fall back to a 20 px stroke, a light gray background and blue
        // progress; the TypedArray is recycled once read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularStrokeProgressView)
        val defaultStrokeWidth = 20f
        val strokeWidth = a.getDimension(R.styleable.CircularStrokeProgressView_strokeWidth, defaultStrokeWidth)
        backgroundStrokePaint.color = a.getColor(R.styleable.CircularStrokeProgressView_backgroundStrokeColor, Color.LTGRAY)
        progressStrokePaint.color = a.getColor(R.styleable.CircularStrokeProgressView_progressStrokeColor, Color.BLUE)
        backgroundStrokePaint.strokeWidth = strokeWidth
        progressStrokePaint.strokeWidth = strokeWidth
        a.recycle()
    }

    fun setMaxProgress(max: Int) {
        this.maxProgress = max
        invalidate()
    }

    fun getMaxProgress(): Int = maxProgress

    fun setProgress(progress: Int) {
        // Out-of-range values are pinned, so 1200 with a max of 1000 is stored as 1000, and -5 is
        // stored as 0.
        this.currentProgress = progress.clamp(0, maxProgress)
        invalidate()
    }

    fun getProgress(): Int = currentProgress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(centerX, centerY, radius, backgroundStrokePaint)

        // Example: 250 of 1000 gives 90 degrees. Android measures angles clockwise from 3 o'clock,
        // so once negated below, the arc runs counterclockwise from 12 o'clock to 9 o'clock.
        val sweepAngle = (currentProgress.toFloat() / maxProgress.toFloat()) * 360f
        val startAngle = -90f

        canvas.drawArc(
            arcBounds,
            startAngle,
            -sweepAngle,
            false,
            progressStrokePaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val size = minOf(w, h)

        centerX = w / 2f
        centerY = h / 2f

        // Pulling the radius in by half the stroke keeps the stroke inside the view. A 200 by 300
        // view with a 20 px stroke gets radius 90, so the outer edge reaches 100 from the center.
        val offset = progressStrokePaint.strokeWidth / 2f
        radius = (size / 2f) - offset

        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }

    fun setBackgroundStrokeColor(@ColorInt color: Int) {
        backgroundStrokePaint.color = color
        invalidate()
    }

    fun setProgressStrokeColor(@ColorInt color: Int) {
        progressStrokePaint.color = color
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        backgroundStrokePaint.strokeWidth = width
        progressStrokePaint.strokeWidth = width
        // Radius and arcBounds are recomputed in onSizeChanged, here with the current size.
        onSizeChanged(this.width, this.height, this.width, this.height)
        requestLayout()
        invalidate()
    }

    /**
     * Returns min for values below it, max for values above it, and the value itself otherwise.
     */
    private fun Int.clamp(min: Int, max: Int): Int = when {
        this < min -> min
        this > max -> max
        else -> this
    }

}
