/*
 * Hosts one call-screen preview inside an inflated media layout and swaps between an incoming-call
 * view and an info view on request. The call-state, phone-number and contact-name setters cache
 * each value and forward it to whichever child is present. Because of that cache, a child built
 * later by addCallScreen or addInfoView is filled with the values set so far. Media is loaded
 * through the companion's static entry straight into the binding's phone view, separately from the
 * swapped children.
 */
package com.calvofen.flash.call.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import app.core.CallView
import app.core.IncomingCallView
import app.core.MediaPhoneBinding

class PhoneContainerView constructor(
    context: Context, attr: AttributeSet?
) : FrameLayout(context, attr, 0) {
    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun loadMedia(
            view: PhoneContainerView,
            lifecycle: Lifecycle,
            urlImageThumb: String,
            urlVideo: String,
            urlImageFull: String
        ) {
            // The companion can reach the private binding because it is declared inside the class.
            view.binding.phoneView.setMedia(lifecycle, urlImageThumb, urlVideo, urlImageFull, true)
        }
    }

    /**
     * Inflated with attachToParent true, so the layout is added under this FrameLayout during
     * construction; swapped children go into binding.container.
     */
    private val binding = MediaPhoneBinding.inflate(LayoutInflater.from(context), this, true)
    private var callView: IncomingCallView? = null
    private var infoView: CallView? = null
    private var phoneNumber: String? = null
    private var contactName: String? = null
    /**
     * Stays null until setCallState runs, so the add methods skip a state that was never given.
     */
    private var callState: Int? = null

    // Only one of callView / infoView is shown at a time; the last known call data is re-applied.
    fun addCallScreen(layoutModel: LayoutModelV2, function: (() -> Unit)?) {
        // Both possible children are removed whatever type was shown, so repeated calls never
        // stack views.
        callView?.let { binding.container.removeView(it) }
        infoView?.let { binding.container.removeView(it) }
        callView = null
        infoView = null
        val view = IncomingCallView(context)
        view.bindLayout(layoutModel, true, false, function)
        // Only values already cached are applied, after bindLayout; e.g. if only setPhoneNumber
        // ran earlier, just the number is set.
        callState?.let { view.setCallState(it) }
        phoneNumber?.let { view.setPhoneNumber(it) }
        contactName?.let { view.setContactName(it) }
        callView = view
        binding.container.addView(view)
    }

    /**
     * Same swap as addCallScreen, but builds a CallView through bind and takes no callback.
     */
    fun addInfoView(layoutModel: LayoutModelV2) {
        callView?.let { binding.container.removeView(it) }
        infoView?.let { binding.container.removeView(it) }
        callView = null
        infoView = null
        val view = CallView(context)
        view.bind(layoutModel, true, false)
        callState?.let { view.setCallState(it) }
        phoneNumber?.let { view.setPhoneNumber(it) }
        contactName?.let { view.setContactName(it) }
        infoView = view
        binding.container.addView(view)
    }

    /**
     * The value is stored before forwarding so a child added later still gets it; the null-safe
     * calls cover having no child.
     */
    fun setCallState(callState: Int) {
        this.callState = callState
        infoView?.setCallState(callState)
        callView?.setCallState(callState)
    }

    fun setContactName(contactName: String) {
        this.contactName = contactName
        infoView?.setContactName(contactName)
        callView?.setContactName(contactName)
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        infoView?.setPhoneNumber(phoneNumber)
        callView?.setPhoneNumber(phoneNumber)
    }
}
