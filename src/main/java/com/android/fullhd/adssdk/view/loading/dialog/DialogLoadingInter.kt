package com.android.fullhd.adssdk.view.loading.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.R

/**
 * The full-screen "loading ad" dialog shown while an interstitial loads or before it shows. It
 * cannot be cancelled by the user and closes itself when [lifecycle] is destroyed.
 */
open class DialogLoadingInter(
    context: Context,
    private val lifecycle: Lifecycle?,
    @LayoutRes layoutId: Int
) : Dialog(context), DefaultLifecycleObserver {

    init {
        setContentView(layoutId)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lifecycle?.addObserver(this)
    }

    /** Shows only while the host activity is alive and the screen's lifecycle is not destroyed. */
    override fun show() {
        val activity = findActivity(context)
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        lifecycle?.addObserver(this)
        if (!isShowing) super.show()
    }

    private fun findActivity(start: Context): Activity? {
        var c: Context? = start
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    override fun dismiss() {
        lifecycle?.removeObserver(this)
        if (isShowing) super.dismiss()
    }

    override fun onDestroy(owner: LifecycleOwner) = dismiss()

    companion object {
        /** A new dialog over [context]; [layoutId] null takes the SDK's default loading layout. */
        @JvmStatic
        fun getNewInstance(lifecycle: Lifecycle?, context: Context, @LayoutRes layoutId: Int?): DialogLoadingInter =
            DialogLoadingInter(context, lifecycle, layoutId ?: R.layout.layout_dialog_loading_inter_default)

        /** Dismisses [dialog] when it shows; returns Unit for the callers that hand the result on. */
        @JvmStatic
        fun dismissIfShowing(dialog: DialogLoadingInter?): Any {
            if (dialog?.isShowing == true) dialog.dismiss()
            return Unit
        }
    }
}
