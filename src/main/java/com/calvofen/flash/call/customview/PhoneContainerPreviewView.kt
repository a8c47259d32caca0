/*
 * Hosts a preview of a call screen inside an inflated data-binding layout whose container holds
 * one call view at a time, incoming or outgoing. The show functions remove the other call view,
 * create the requested one on first use, and bind it to a LayoutModelV2 with a string-resource
 * caller name and an empty number. playPreviewMedia hands the URLs to the binding's media view.
 * pausePreview and resumePreview act on the current call view's animations and the media player
 * together.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.telecom.Call
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import app.core.CallView
import app.core.IncomingCallView
import app.core.MediaItemBinding

class PhoneContainerPreviewView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: MediaItemBinding

    var incomingCallView: IncomingCallView? = null
    var outgoingCallView: CallView? = null


    /**
     * Inside each apply, binding is looked up first on the call view, the innermost receiver,
     * before this view's own binding. Only call views currently present are touched.
     */
    fun pausePreview() {
        incomingCallView?.apply {
            binding.lottieAcceptCall.pauseAnimation()
            binding.lottieRejectCall.pauseAnimation()
        }
        outgoingCallView?.apply {
            binding.animationView.pauseAnimation()
        }
        // When there is no player, as when an image is shown, there is nothing to pause.
        binding.mediaView.apply { player?.pause() }
    }

    fun resumePreview() {
        incomingCallView?.apply {
            binding.lottieAcceptCall.resumeAnimation()
            binding.lottieRejectCall.resumeAnimation()
        }
        outgoingCallView?.apply {
            binding.animationView.resumeAnimation()
        }
        binding.mediaView.apply { player?.play() }
    }

    /** The companion's show and play calls for this view, as the screens call them. */
    fun showIncomingCall(layoutModel: LayoutModelV2) = showIncomingCall(this, layoutModel)

    fun showOutgoingCall(layoutModel: LayoutModelV2) = showOutgoingCall(this, layoutModel)

    fun playPreviewMedia(lifecycle: Lifecycle, urlImageThumb: String, urlVideo: String, urlImageFull: String) =
        playPreviewMedia(this, lifecycle, urlImageThumb, urlVideo, urlImageFull)

    companion object {

        const val defStyleAttr = 0

        // Removing and nulling the incoming view first leaves only one call view in the container.
        // An existing outgoing view is reused and rebound rather than added again.
        fun showOutgoingCall(view: PhoneContainerPreviewView, layoutModel: LayoutModelV2) {
            val context = view.context
            val callerName = context.getString(R.string.outgoing_call)

            if (view.incomingCallView != null) {
                view.binding.container.removeView(view.incomingCallView)
                view.incomingCallView = null
            }

            if (view.outgoingCallView == null) {
                view.outgoingCallView = CallView(context)
                view.binding.container.addView(view.outgoingCallView)
            }

            // The preview shows an active call, using the outgoing-call string as the name and an
            // empty number.
            view.outgoingCallView?.apply {
                setPhoneNumber("")
                setCallState(Call.STATE_ACTIVE)
                setContactName(callerName)
                bind(layoutModel, false, true)

                // Runs after the current message on the view's queue, once bind has finished.
                // A preview call has no elapsed time; INVISIBLE keeps the timer's space, unlike GONE.
                post { binding.timerView.visibility = View.INVISIBLE }

            }
        }

        // Mirrors showOutgoingCall: the outgoing view is removed, and an incoming view is created
        // once, rebound, and shown as ringing.
        fun showIncomingCall(view: PhoneContainerPreviewView, layoutModel: LayoutModelV2) {
            val context = view.context
            val callerName = context.getString(R.string._incoming_call)

            if (view.outgoingCallView != null) {
                view.binding.container.removeView(view.outgoingCallView)
                view.outgoingCallView = null
            }

            if (view.incomingCallView == null) {
                view.incomingCallView = IncomingCallView(context)
                view.binding.container.addView(view.incomingCallView)
            }

            view.incomingCallView?.apply {
                setPhoneNumber("")
                setCallState(Call.STATE_RINGING)
                setContactName(callerName)
                // Hidden before bindLayout runs, whereas the outgoing timer is hidden after bind
                // through post.
                binding.chronometer.visibility = View.GONE
                bindLayout(layoutModel, false, true, null)

            }
        }


        fun playPreviewMedia(
            view: PhoneContainerPreviewView,
            lifecycle: Lifecycle,
            urlImageThumb: String,
            urlVideo: String,
            urlImageFull: String
        ) {
            // The final argument is always true here, and the URLs go in thumb, video, full order.
            view.binding.mediaView.setMedia(
                lifecycle,
                urlImageThumb,
                urlVideo,
                urlImageFull,
                true
            )

        }
    }

    /**
     * binding is a val assigned only here, and the layout is attached to this view, so the
     * companion functions can use view.binding once construction finishes.
     */
    init {
        val layoutInflaterL = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflaterL, R.layout.layout_phone_screen_new,
            this,
            true
        )
    }

}
