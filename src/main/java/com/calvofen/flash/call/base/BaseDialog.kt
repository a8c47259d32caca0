/*
 * Base for dialogs whose content is a view built in code. onCreate goes through the final
 * setContentView override, which installs getContentView(), blocks dismissal and calls
 * onViewReady; show() resizes the window afterwards.
 */
package com.calvofen.flash.call.base

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

abstract class BaseDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero is only a trigger here; the override discards it.
        setContentView(0)
    }

    override fun show() {
        super.show()
        val window: Window? = this.window

        // Width is 85% of the system display width, e.g. 1080 px gives 918 px; height wraps the
        // content.
        window?.setLayout(
            getScreenWidth().toDouble().times(0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    abstract fun getContentView(): View

    // The layout id is ignored; the view comes from getContentView()
    final override fun setContentView(layoutResID: Int) {
        super.setContentView(getContentView())
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        onViewReady()
    }

    abstract fun onViewReady()
}
