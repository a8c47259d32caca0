package com.calvofen.flash.call.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Square layout whose side follows the height measure spec.
 */
class SquareFrameHeightLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is passed for both sides, so a height of exactly 300px gives a 300x300
        // view and the width spec is ignored.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
