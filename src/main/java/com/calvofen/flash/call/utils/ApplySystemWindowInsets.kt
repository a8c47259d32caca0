package com.calvofen.flash.call.utils

import android.view.View
import android.view.WindowInsets
import obrolix.tl
import obrolix.vr
import kotlin.jvm.internal.Lambda

/**
 * Adds the chosen system window insets to the view's initial padding.
 */
internal class ApplySystemWindowInsets(
    /**
     * Whether to add the left system window inset
     */
    private val applyLeft: Boolean,
    /**
     * Whether to add the top system window inset
     */
    private val applyTop: Boolean,
    /**
     * Whether to add the right system window inset
     */
    private val applyRight: Boolean,
    /**
     * Whether to add the bottom system window inset
     */
    private val applyBottom: Boolean
) : Lambda<Unit>(3), tl<View, WindowInsets, vr, Unit> {
    /**
     * Insets are added to the given padding, not the current one, so repeated inset passes don't
     * stack. A base top of 16 with a 24 status bar gives 40.
     */
    override fun invoke(view: View, insets: WindowInsets, padding: vr) {
        // Sides not chosen add 0 and keep their base padding.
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
