package com.calvofen.flash.call.utils

import android.graphics.Insets
import android.os.Build
import android.view.View
import android.view.WindowInsets
import obrolix.tl
import obrolix.vr
import kotlin.jvm.internal.Lambda

/**
 * Adds the chosen system bar insets to the view's initial padding,
 * using the typed insets API from Android R onwards.
 */
internal class ApplySystemWindowInsetsBeta(
    /**
     * Whether to add the left system inset
     */
    private val applyLeft: Boolean,
    /**
     * Whether to add the top system inset
     */
    private val applyTop: Boolean,
    /**
     * Whether to add the right system inset
     */
    private val applyRight: Boolean,
    /**
     * Whether to add the bottom system inset
     */
    private val applyBottom: Boolean
) : Lambda<Unit>(3), tl<View, WindowInsets, vr, Unit> {
    override fun invoke(view: View, insets: WindowInsets, padding: vr) {
        // getInsets with a type mask exists only from Android R, so older releases fall back to
        // the systemWindowInset getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val sysWindowInsets: Insets =
                insets.getInsets(WindowInsets.Type.systemBars())
            val left: Int = if (applyLeft) sysWindowInsets.left else 0
            val top: Int = if (applyTop) sysWindowInsets.top else 0
            val right: Int = if (applyRight) sysWindowInsets.right else 0
            val bottom: Int = if (applyBottom) sysWindowInsets.bottom else 0
            // Insets are added to the given padding, not the current one, so repeated inset passes
            // don't stack. A base bottom of 8 with a 48 navigation bar gives 56.
            view.setPadding(
                padding.left + left, padding.top + top, padding.right + right,
                padding.bottom + bottom
            )
        } else {
            val left: Int = if (applyLeft) insets.systemWindowInsetLeft else 0
            val top: Int = if (applyTop) insets.systemWindowInsetTop else 0
            val right: Int = if (applyRight) insets.systemWindowInsetRight else 0
            val bottom: Int = if (applyBottom) insets.systemWindowInsetBottom else 0
            view.setPadding(
                padding.left + left, padding.top + top, padding.right + right,
                padding.bottom + bottom
            )
        }
    }
}
