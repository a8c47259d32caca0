/*
 * Builds an incoming-call screen as a FrameLayout around an inflated binding. The simple setters
 * pass contact name, number, preview flag and call state into binding variables. bindLayout
 * applies a LayoutModelV2: it sets content visibility and preview mode and loads the accept and
 * decline button animations. It then wires the control views, using a context-aware variant
 * without an end button when in preview.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.updateCallControls
import com.calvofen.flash.call.customview.updateCallControlsWithContext
import com.calvofen.flash.call.utils.loadImageWithDefault
import com.calvofen.flash.data.models.model_v2.LayoutModelV2

class IncomingCallView(context: Context) : FrameLayout(context, null) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child during
     * construction.
     */
    val binding: ChronoLottieBinding =
        ChronoLottieBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContactName(contactName: String) {
        binding.setTitle(contactName)
    }

    fun setPhoneNumber(phoneNumber: String) {
        binding.setContent(phoneNumber)
    }

    fun setModePreview(preview: Boolean) {
        binding.setEnabled(preview)
    }

    fun setCallState(state: Int) {
        binding.setCount(state)
    }

    fun bindLayout(layoutModel: LayoutModelV2, isContentVisible: Boolean, isModePreview: Boolean, closeCallback: (() -> Unit)?) {
        // INVISIBLE rather than GONE keeps the text's space in the layout.
        binding.textContent.setVisibility(if (isContentVisible) View.VISIBLE else View.INVISIBLE)
        setModePreview(isModePreview)
        loadAnimation(binding.lottieAcceptCall, layoutModel.btnAccept, R.raw.accept_call_6, R.drawable.btn_accept)
        loadAnimation(binding.lottieRejectCall, layoutModel.btnDeny, R.raw.end_call_6, R.drawable.btn_decline)
        // The end-call button reuses the deny asset and its fallbacks.
        loadAnimation(binding.lottieEndCall, layoutModel.btnDeny, R.raw.end_call_6, R.drawable.btn_decline)
        if (isModePreview) {
            // Preview passes null for the end-call control.
            context.updateCallControlsWithContext(
                binding.lottieAcceptCall,
                binding.lottieRejectCall,
                null,
                binding.imageNext,
                binding.imageBack,
                binding.imageClose,
                closeCallback
            )
        } else {
            updateCallControls(
                binding.lottieAcceptCall,
                binding.lottieRejectCall,
                binding.lottieEndCall,
                binding.imageNext,
                binding.imageBack,
                binding.imageClose,
                closeCallback
            )
        }
    }

    companion object {
        private fun loadAnimation(
            view: LottieAnimationView,
            animationUrl: String?,
            lottieResId: Int,
            drawableId: Int
        ) {
            // Only URLs that pass the keyword check go to Lottie; others load as images with
            // drawableId as the error fallback.
            if (CommonUtils.containsWhitelistedKeyword(animationUrl)) {
                // runCatching swallows any exception from starting the load; later load failures
                // reach the listener, which is given lottieResId.
                runCatching {
                    view.setAnimationFromUrl(animationUrl)
                    view.setFailureListener(
                        AnimationResultListener(
                            view,
                            lottieResId
                        )
                    )
                }
            } else {
                view.loadImageWithDefault(url = animationUrl, drawableError = drawableId)
            }
        }

    }
}
