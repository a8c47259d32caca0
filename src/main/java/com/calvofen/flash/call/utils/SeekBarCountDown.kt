/*
 * Draws a horizontal rounded bar whose filled part runs from the left padding to a thumb
 * x-position, with progress 0..100 mapped linearly onto the space between the two paddings.
 * setProgress turns a progress value into that x-position, and onLayout calls it again once the
 * width is known. When canTouch is set, drags move the thumb and recompute progress. Each change
 * calls invalidate so that onDraw repaints both rectangles.
 */
package com.calvofen.flash.call.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.calvofen.flash.call.R

class SeekBarCountDown(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timeProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val blueButtonPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val backgroundRect = RectF()
    private val progressRect = RectF()

    private var progress = 0
    private val maxProgress = 100
    private var thumbPosition = 0f

    /**
     * Raw pixels, not dp, so the inset differs across screen densities while the corner radius
     * scales.
     */
    private val padding = 20f
    private val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 33f, context.resources.displayMetrics
    )
    private val thumbSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 22f, context.resources.displayMetrics
    )

    /**
     * Defaults to false, so touches are ignored and cause no redraw until a caller enables it.
     */
    var canTouch = false

    init {

        backgroundPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_seekbar_splash_background)
            strokeWidth = 3f
            style = Paint.Style.FILL_AND_STROKE
            strokeJoin = Paint.Join.ROUND
        }

        progressPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_progress_splash2)
            strokeWidth = 3f
            style = Paint.Style.FILL_AND_STROKE
            strokeJoin = Paint.Join.ROUND
        }

        timeProgressPaint.apply {
            color = Color.WHITE
        }

        blueButtonPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_progress_splash2)
        }

        thumbPaint.apply {
            color = Color.WHITE
            strokeWidth = 3f
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Clamps x to [padding, width - padding]; with width 240, x = 5 gives 20 and x = 230 gives
     * 220.
     */
    private fun updateThumbPosition(x: Float) {
        thumbPosition = when {
            x <= padding -> padding
            x >= width - padding -> width - padding
            else -> x
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        backgroundRect.top = 0f
        backgroundRect.bottom = (height + 0).toFloat()
        backgroundRect.left = padding
        backgroundRect.right = width - padding


        progressRect.top = 0f
        progressRect.bottom = 0 + height.toFloat()
        progressRect.left = padding
        // With the thumb at padding this rectangle has zero width, so only the background shows.
        progressRect.right = thumbPosition


        // The background goes first so the progress fill paints over it.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)


    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Width is 0 before layout, so an earlier setProgress puts the thumb at padding; this
        // re-applies the stored progress against the real width.
        setProgress(progress)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (canTouch) {
            when (event!!.action) {
                MotionEvent.ACTION_MOVE -> {
                    updateThumbPosition(event.x)
                    if (event.x >= this.width) {
                        // This works out to maxProgress when width is nonzero.
                        progress = this.width * maxProgress / width
                    } else {
                        // Inverts setProgress: width 240 and thumb 120 give (120 - 20) * 100 / 200
                        // = 50.
                        progress = ((thumbPosition - padding) * maxProgress / (width - padding * 2)).toInt()
                    }

                    if (progress >= 100) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f,
                            context.resources.displayMetrics
                        )
                    }
                }
                MotionEvent.ACTION_UP -> {
                    updateThumbPosition(event.x)
                }
                MotionEvent.ACTION_DOWN -> {
                    updateThumbPosition(event.x)

                }
            }
            invalidate()
        }
        // Returns true even when canTouch is false, so the view takes the whole gesture and events
        // are not passed on.
        return true
    }


    fun setProgress(value: Int) {
        this.progress = value
        // Float arithmetic: width 240 and value 50 give 20 + 50 * 200 / 100 = 120; the value is
        // not clamped.
        this.thumbPosition = this.padding + (value * (width - 2 * padding) / 100)

        if (progress >= 100) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f,
                context.resources.displayMetrics
            )
        }

        invalidate()
    }
}
