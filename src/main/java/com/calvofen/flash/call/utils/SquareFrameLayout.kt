package com.calvofen.flash.call.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Square layout whose side follows the width measure spec.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both sides, so a width of exactly 300px gives a 300x300
        // view and the height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
