/*
 * A bottom-anchored dialog lets the user pick whether a call-screen look applies to incoming
 * calls, outgoing calls or both. It shows two phone previews for that choice and passes the choice
 * to onDone on confirm. The dialog starts with BOTH selected. onViewReady paints that state, then
 * each option row's click stores the option, activates only its own row through the three
 * set…Selected helpers, and redraws the previews. The previews read layout and background from
 * SettingsHolder. The side being applied uses cachedSettings, and the other side uses the stored
 * incoming or outgoing settings.
 */
package com.calvofen.flash.call.dialog

import android.app.Activity
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.calvofen.flash.call.customview.PhoneContainerPreviewView
import com.calvofen.flash.call.utils.setSafeClickListener
import app.core.SettingsHolder
import app.core.PreviewLayoutBinding
import app.core.VariantBindingDialog
import java.util.Objects

class DialogChooseApplyScreenCall(
    activity: FragmentActivity,
    override val lifecycle: Lifecycle,
    private val onDone: (TypeChooseOptionApply) -> Unit
) : VariantBindingDialog<PreviewLayoutBinding>(
    activity,
    lifecycle,
    PreviewLayoutBinding::inflate,
    0
) {

    private lateinit var activity: Activity

    /**
     * Starts at BOTH for each new dialog, and only the tvOke click hands it out.
     */
    private var selectedOption: TypeChooseOptionApply = TypeChooseOptionApply.BOTH



    override fun onViewReady() {
        // Closing here dismisses without calling onDone, so the caller receives no option.
        binding.ivClose.setSafeClickListener {
            dismiss()
        }

        // Paints the default selection before any click, so one row is activated and the previews
        // match from the start.
        updatePreviews(selectedOption)
        setIncomingSelected(selectedOption == TypeChooseOptionApply.INCOMING)
        setOutgoingSelected(selectedOption == TypeChooseOptionApply.OUTGOING)
        setBothSelected(selectedOption == TypeChooseOptionApply.BOTH)

        binding.layoutInCommingCall.setSafeClickListener {
            selectedOption = TypeChooseOptionApply.INCOMING
            setIncomingSelected(true)
            setOutgoingSelected(false)
            setBothSelected(false)
            updatePreviews(selectedOption)
        }


        binding.layoutOutgoingCall.setSafeClickListener {
            selectedOption = TypeChooseOptionApply.OUTGOING
            setIncomingSelected(false)
            setOutgoingSelected(true)
            setBothSelected(false)
            updatePreviews(selectedOption)
        }


        binding.layoutSetBoth.setSafeClickListener {
            selectedOption = TypeChooseOptionApply.BOTH
            setIncomingSelected(false)
            setOutgoingSelected(false)
            setBothSelected(true)
            updatePreviews(selectedOption)
        }



        binding.tvOke.setSafeClickListener {
            // onDone runs before dismiss, so the caller gets the option while the dialog is still
            // showing.
            onDone(selectedOption)
            dismiss()
        }
    }

    /**
     * previewLeft always shows the incoming screen and previewRight the outgoing screen. Only the
     * source of each side's settings changes with the option.
     */
    fun updatePreviews(apply: TypeChooseOptionApply?) {
        val cached = SettingsHolder.cachedSettings
        val incoming = SettingsHolder.loadSettings()
        val outgoing = SettingsHolder.loadOutgoingSettings()
        // String forms are computed but not used
        Objects.toString(cached.background)
        Objects.toString(incoming.background)
        Objects.toString(outgoing.background)
        val lifecycle = lifecycle

        when (apply) {
            // null takes the INCOMING branch: both previews use cachedSettings for layout and
            // background.
            TypeChooseOptionApply.INCOMING, null -> {
                PhoneContainerPreviewView.showIncomingCall(binding.previewLeft, cached.layoutModel)
                PhoneContainerPreviewView.playPreviewMedia(
                    binding.previewLeft,
                    lifecycle,
                    cached.background.thumbnail,
                    "",
                    cached.background.photo
                )

                // outgoing cũng dùng cache
                PhoneContainerPreviewView.showOutgoingCall(binding.previewRight, cached.layoutModel)
                PhoneContainerPreviewView.playPreviewMedia(
                    binding.previewRight,
                    lifecycle,
                    cached.background.thumbnail,
                    "",
                    cached.background.photo
                )
            }

            // For BOTH, the incoming side uses cachedSettings, and the outgoing side uses the
            // loaded outgoing settings.
            TypeChooseOptionApply.BOTH -> {
                // incoming với bg = cached.background
                PhoneContainerPreviewView.showIncomingCall(binding.previewLeft, cached.layoutModel)
                PhoneContainerPreviewView.playPreviewMedia(
                    binding.previewLeft,
                    lifecycle,
                    cached.background.thumbnail,
                    "",
                    cached.background.photo
                )

                PhoneContainerPreviewView.showOutgoingCall(binding.previewRight, outgoing.layoutModel)
                PhoneContainerPreviewView.playPreviewMedia(
                    binding.previewRight,
                    lifecycle,
                    outgoing.background.thumbnail,
                    "",
                    outgoing.background.photo
                )
            }

            // For OUTGOING, the incoming side shows the loaded incoming settings and the outgoing
            // side shows cachedSettings. So picking OUTGOING leaves the left panel looking like
            // what is already saved for incoming calls.
            TypeChooseOptionApply.OUTGOING -> {
                PhoneContainerPreviewView.showIncomingCall(binding.previewLeft, incoming.layoutModel)
                PhoneContainerPreviewView.playPreviewMedia(
                    binding.previewLeft,
                    lifecycle,
                    incoming.background.thumbnail,
                    "",
                    incoming.background.photo
                )

                // outgoing dùng cached
                PhoneContainerPreviewView.showOutgoingCall(binding.previewRight, cached.layoutModel)
                PhoneContainerPreviewView.playPreviewMedia(
                    binding.previewRight,
                    lifecycle,
                    cached.background.thumbnail,
                    "",
                    cached.background.photo
                )
            }
        }
    }


    /**
     * Each helper sets isActivated on both an icon and its row, so activated-state drawables can
     * highlight them. Callers always clear the other two rows to keep a single option highlighted.
     */
    fun setIncomingSelected(selected: Boolean) {
        binding.ivBackground.isActivated = selected
        binding.layoutInCommingCall.isActivated = selected
    }

    fun setOutgoingSelected(selected: Boolean) {
        binding.ivLayout.isActivated = selected
        binding.layoutOutgoingCall.isActivated = selected
    }

    fun setBothSelected(selected: Boolean) {
        binding.ivCall.isActivated = selected
        binding.layoutSetBoth.isActivated = selected
    }



    override fun show() {
        super.show()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width sheet as tall as its content,
        // pinned to the bottom of the screen.
        window?.setLayout(-1, -2)
        window?.setGravity(Gravity.BOTTOM)
    }
}
