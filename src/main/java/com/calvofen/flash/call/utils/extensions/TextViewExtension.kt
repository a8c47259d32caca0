/*
 * Gradient styling helpers for text glyphs and for view backgrounds.
 */
package com.calvofen.flash.call.utils.extensions

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

/**
 * The shader runs diagonally from the origin to the current text's width and textSize, with colors
 * evenly spaced; later text changes keep the old span.
 */
fun TextView.setTextGradient(listGradient: IntArray) {
    val paint = this.paint
    val width = paint.measureText(this.text.toString())

    val textShader: Shader = LinearGradient(
        0f, 0f, width, this.textSize,
        listGradient, null, Shader.TileMode.CLAMP
    )
    this.paint.shader = textShader
}


fun View.setGradient(
    listGradient: IntArray,
    strokeWidth: Int = 0,
    strokeColor: Int? = null,
    radius: Float = 0f
) {
    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, listGradient).apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        // A border is drawn only when strokeColor is given; radius rounds all four corners.
        strokeColor?.let {
            setStroke(strokeWidth, it)
        }
    }
    background = drawable
}
