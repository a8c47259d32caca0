/*
 * Binding dialog whose behaviour depends on mode. Mode 0 is a plain non-cancelable dialog that
 * calls onViewReady and shows at 90% of screen width. Any other mode sets up a native-ad countdown
 * dialog instead: it requests its ads and installs show and dismiss listeners. Both paths inflate
 * the binding first and tie dismissal to the given lifecycle when one is supplied.
 */
package app.core

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.model.AdStatus
import com.calvofen.flash.call.R
import com.calvofen.flash.call.dialog.NativeAdCountdownDialog

abstract class VariantBindingDialog<B : ViewDataBinding>(
    activity: FragmentActivity,
    open val lifecycle: Lifecycle?,
    val bindingInflater: (LayoutInflater) -> B,
    private val mode: Int
) : Dialog(
    activity, when (mode) {
        /**
         * Only mode 1 gets the no-title theme; every other mode passes 0, which selects the
         * default dialog theme.
         */
        1 -> android.R.style.Theme_Light_NoTitleBar
        else -> 0
    }
) {

    /** A plain binding dialog (mode 0) with no lifecycle to follow. */
    constructor(activity: FragmentActivity, bindingInflater: (LayoutInflater) -> B) :
            this(activity, null, bindingInflater, 0)

    private var _binding: B? = null
    val binding: B
        get() = _binding!!

    // Final, so subclasses can customise only through onViewReady, and only the mode 0 branch
    // calls it.
    final override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                _binding = bindingInflater(layoutInflater)
                setContentView(binding.root)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                lifecycle?.let { it.addObserver(LifecycleDialogObserver(it, ::dismiss)) }
                onViewReady()
            }

            else -> {
                super.onCreate(savedInstanceState)
                _binding = bindingInflater(layoutInflater)
                setContentView(binding.root)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                lifecycle?.addObserver(
                    DismissOnDestroyObserver(
                        this
                    )
                )
                // Any non-zero mode requires this dialog to be a NativeAdCountdownDialog;
                // otherwise this cast throws ClassCastException.
                val dialog = this as NativeAdCountdownDialog
                // Overrides the setCancelable(false) made a few lines above, so this variant can
                // be cancelled.
                dialog.setCancelable(true)
                dialog.loadAd(R.layout.layout_ads_native_full_2, dialog.adSpaceName)
                val adManager = NativeAdManager.nativeInstance
                val adSpace = dialog.adSpaceNameSecondary
                val status = adManager.getLoaderState(adSpace)
                // The secondary ad space is requested only when its loader is neither loaded nor
                // already loading, which avoids a duplicate request.
                if (status !== AdStatus.LOADED && status !== AdStatus.LOADING) {
                    AdLoaderManager.showAd(
                        adManager,
                        adSpace,
                        true,
                        4
                    )
                }
                dialog.setOnDismissListener(OnDismissHandler(dialog, 2))
                dialog.setOnShowListener(DialogShowListener(1))
            }
        }

    }

    abstract fun onViewReady()

    override fun show() {
        super.show()
        val percent = when (mode) {
            // Mode 0 takes 90% of the width, so a 1080-pixel screen gives 972.
            0 -> .9f
            1 -> 1f
            else -> 1f
        }
        val width = Resources.getSystem().displayMetrics.widthPixels * percent
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


}
