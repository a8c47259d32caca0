/*
 * Hosts an inflated call screen layout inside a FrameLayout and pushes values into its data
 * binding. bind applies a layout model in order: it sets subtitle visibility and preview mode, and
 * loads the decline button either as an animation from a URL or as an image with a fallback
 * drawable. It then updates the call controls, using the context-based variant in preview mode.
 * The setters forward single values straight to binding variables.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.updateCallControls
import com.calvofen.flash.call.customview.updateCallControlsWithContext
import com.calvofen.flash.call.utils.loadImageWithDefault
import com.calvofen.flash.data.models.model_v2.LayoutModelV2

class CallView(context: Context) : FrameLayout(context, null) {

    /**
     * Inflated with attachToParent set to true, so the layout's root is added to this view during
     * construction.
     */
    @JvmField
    val binding: ProgressBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.fragment_outgoing_call, this, true,
        DataBindingUtil.getDefaultComponent()
    )

    fun bind(wallpaper: LayoutModelV2, showSubTitle: Boolean, modePreview: Boolean) {
        binding.let { binding3 ->
            binding3.subtitleView.visibility = if (showSubTitle) View.VISIBLE else View.INVISIBLE
            setModePreview(modePreview)
            val animationView = binding3.animationView
            val btnDeny = wallpaper.btnDeny
            // Only URLs that pass the keyword check are loaded as animations. Any exception thrown
            // while setting the animation is swallowed by runCatching, so a bad URL leaves the
            // view unchanged.
            if (CommonUtils.containsWhitelistedKeyword(btnDeny)) {
                runCatching {
                    animationView.setAnimationFromUrl(btnDeny)
                    animationView.setFailureListener(AnimationResultListener(animationView))
                    animationView
                }
            } else {
                animationView.loadImageWithDefault(url = btnDeny, drawableError = R.drawable.btn_decline)
            }
            if (modePreview) {
                val context: Context = context
                context.updateCallControlsWithContext(null, null, binding3.animationView, null, binding3.iconView, binding3.iconAltView, null)
            } else {
                updateCallControls(null, null, binding3.animationView, null, binding3.iconView, binding3.iconAltView, null)
            }
        }
    }

    fun setCallState(callState: Int) {
        binding.setDuration(callState)
    }

    fun setContactName(contactName: String) {
        binding.setLabel(contactName)
    }

    fun setModePreview(modePreview: Boolean) {
        binding.setVisible(modePreview)
    }

    fun setPhoneNumber(phoneNumber: String) {
        binding.setSubtitle(phoneNumber)
    }
}
