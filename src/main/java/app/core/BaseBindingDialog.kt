/*
 * Base for non-cancelable, no-title dialogs whose content comes from a data-binding inflater.
 * onCreate inflates and sets the view, then calls the subclass hook onViewReady. show then sizes
 * the window to widthPercent of the screen width and clears its background.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class BaseBindingDialog<B : ViewDataBinding>(
    mContext: Context,
    val bindingInflater: (LayoutInflater) -> B
) : Dialog(mContext, android.R.style.Theme_Light_NoTitleBar) {

    open val widthPercent = 1f

    /**
     * Null unless the context is a LifecycleOwner; in that case onCreate registers a
     * LifecycleDialogObserver on it, handing it dismiss.
     */
    val mLifecycle: Lifecycle? = (mContext as? LifecycleOwner)?.lifecycle

    private var _binding: B? = null
    /**
     * Throws until onCreate has inflated the binding.
     */
    val binding: B
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mLifecycle?.let { it.addObserver(LifecycleDialogObserver(it, ::dismiss)) }
        onViewReady()
    }

    abstract fun onViewReady()

    override fun show() {
        super.show()
        val percent = widthPercent
        // Scales the whole display width, so a widthPercent of 0.5 on a 1080-pixel screen gives
        // 540.
        val width = Resources.getSystem().displayMetrics.widthPixels * percent
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
