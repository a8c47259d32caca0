package com.android.fullhd.adssdk.debug.debug_service_controller

import android.view.View
import android.view.WindowManager

/**
 * The debug overlay's panels as a stack in the window manager: only the top panel is attached.
 * When pop empties the stack, the base view (the main debug view) is shown again.
 */
class DebugStackViewController(
    private val windowManager: WindowManager,
    private val baseView: View
) {
    private val stack = ArrayList<View>()

    /**
     * Puts view on top with params; the panel it covers is detached. Nothing happens if it is
     * already on top.
     */
    fun show(view: View, params: WindowManager.LayoutParams) {
        if (isViewOnTop(view)) return
        stack.lastOrNull()?.let { detach(it) }
        if (stack.isEmpty()) detach(baseView)
        stack.remove(view)
        stack.add(view)
        windowManager.addView(view, params)
    }

    /**
     * Detaches the top panel and attaches, with params, the one below it (the base view when none
     * is left).
     */
    fun pop(params: WindowManager.LayoutParams) {
        stack.removeLastOrNull()?.let { detach(it) }
        val next = stack.lastOrNull() ?: baseView
        if (!next.isAttachedToWindow) windowManager.addView(next, params)
    }

    fun isViewOnTop(view: View): Boolean = stack.lastOrNull() === view

    /** Whether a panel stands above the base view. */
    fun hasPanel(): Boolean = stack.isNotEmpty()

    /** Detaches every panel and the base view. */
    fun clear() {
        stack.forEach { detach(it) }
        stack.clear()
        detach(baseView)
    }

    private fun detach(view: View) {
        if (view.isAttachedToWindow) windowManager.removeView(view)
    }
}
