/*
 * Meant to be invoked with a view, its window insets and the padding it had at setup. Adding
 * insets to that stored padding, and not to the current padding, means a repeated inset dispatch
 * sets the same values again instead of stacking them.
 */
package app.core

import android.view.View
import android.view.WindowInsets

/**
 * Pads a view with its initial padding plus the system bar insets of the selected sides.
 */
class InsetsPadder(
    val applyLeft: Boolean,
    val applyTop: Boolean,
    val applyRight: Boolean,
    val applyBottom: Boolean
) : Function3<View, WindowInsets, InitialPadding, Unit> {

    override fun invoke(v: View, insets: WindowInsets, initialPadding: InitialPadding) {
        // On API 30 and later, insets are read through the typed systemBars API. Older releases
        // use the systemWindowInset getters.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val systemInsets = insets.getInsets(android.view.WindowInsets.Type.systemBars())
            // A side that is not selected adds 0 and keeps its initial value. For example, with
            // only applyTop set, a 24px status bar and an initial top of 8, top padding becomes 32
            // and the other sides stay as they were.
            val left = if (applyLeft) systemInsets.left else 0
            val top = if (applyTop) systemInsets.top else 0
            val right = if (applyRight) systemInsets.right else 0
            val bottom = if (applyBottom) systemInsets.bottom else 0

            v.setPadding(
                initialPadding.left + left,
                initialPadding.top + top,
                initialPadding.right + right,
                initialPadding.bottom + bottom
            )
        } else {
            val left = if (applyLeft) insets.systemWindowInsetLeft else 0
            val top = if (applyTop) insets.systemWindowInsetTop else 0
            val right = if (applyRight) insets.systemWindowInsetRight else 0
            val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0

            v.setPadding(
                initialPadding.left + left,
                initialPadding.top + top,
                initialPadding.right + right,
                initialPadding.bottom + bottom
            )
        }
    }
}
