/*
 * Builds the keypad grid as Epoxy models in a fixed order: one key for each string in the view
 * model's contacts list, then an empty filler cell, the call key and the delete key. Number keys
 * play a 150 ms DTMF tone through the shared ToneGenerator and insert their text at the cursor of
 * the fragment's number input. The call key works through the parent DialPadFragment, and the
 * delete key gets a HoldToDeleteTouchListener each time it is bound. The companion handlers take
 * the fragment as a parameter and read its view model and binding on every call.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.media.ToneGenerator
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.calvofen.flash.call.ItemKeyEmptyBindingModel
import com.calvofen.flash.call.ItemKeyNumberCallModel
import com.calvofen.flash.call.ItemKeyNumberDeleteModel
import com.calvofen.flash.call.ItemKeyNumberModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment
import app.core.AnalyticsUtils
import app.core.CaseInvoker0
import app.core.DialPadAction
import obrolix.ClassDescriptorFactory
import app.core.requestPhoneStatePermission
import app.core.BaseFrameBinding
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import app.core.EpoxyPreloadUtils.buildModelsWithIndex
import app.core.showToastText
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class KeypadNumberController(private val keypadFragment: KeypadFragment) : EpoxyController() {

    companion object {

        fun createNumberModel(
            keypadFragment: KeypadFragment,
            index: Int,
            numberStr: String
        ): EpoxyModel<*> {
            // The key text doubles as the model id, so strings in the list must be distinct for
            // Epoxy to tell the keys apart.
            return ItemKeyNumberModel()
                .id(numberStr)
                .number(numberStr)
                .onClick { view -> onNumberClick(keypadFragment, numberStr, view) }
        }

        fun onNumberClick(keypadFragment: KeypadFragment, number: String, view: View) {
            val viewModel = keypadFragment.viewModel
            val numberInput = keypadFragment.binding.numberInput
            // Locking on the view model makes overlapping presses play their tone and insert their
            // text one at a time.
            synchronized(viewModel) {
                with(numberInput) {
                    // Only single characters can get a tone. A string such as "+" or "12" is
                    // inserted silently.
                    if (number.length == 1) {
                        val tone = when (number.first()) {
                            '0' -> ToneGenerator.TONE_DTMF_0
                            '1' -> ToneGenerator.TONE_DTMF_1
                            '2' -> ToneGenerator.TONE_DTMF_2
                            '3' -> ToneGenerator.TONE_DTMF_3
                            '4' -> ToneGenerator.TONE_DTMF_4
                            '5' -> ToneGenerator.TONE_DTMF_5
                            '6' -> ToneGenerator.TONE_DTMF_6
                            '7' -> ToneGenerator.TONE_DTMF_7
                            '8' -> ToneGenerator.TONE_DTMF_8
                            '9' -> ToneGenerator.TONE_DTMF_9
                            '*' -> ToneGenerator.TONE_DTMF_S
                            '#' -> ToneGenerator.TONE_DTMF_P
                            else -> null
                        }

                        tone?.let {
                            try {
                                // A null generator (before onCreate or after onDestroy) plays
                                // nothing, and errors are swallowed, so the digit is still
                                // inserted.
                                ClassDescriptorFactory.toneGenerator?.startTone(it, 150)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // The text goes in at the cursor. For example, with "12" and the cursor after
                    // "1", pressing 5 gives "152".
                    val index = selectionStart
                    text?.insert(index, number)
                }
            }
        }

        /**
         * An empty number only shows a toast. Otherwise the call starts after the phone-state
         * permission is granted, and a refusal shows the grant-permission toast.
         */
        fun onCallButtonClick(keypadFragment: KeypadFragment, view: View) {
            val dialedNumber = keypadFragment.viewModel.dialedNumber.value

            // If the parent is not a DialPadFragment, nothing is dialed, but the analytics event
            // below is still logged.
            val dialPadFragment = keypadFragment.parentFragment as? DialPadFragment
            dialPadFragment?.apply {

                // Without a context, the check and the call are skipped.
                val context = getContext() ?: return@apply
                if (dialedNumber.isEmpty()) {
                    context.showToastText(getString(R.string.this_person_s_phone_number_could_not_be_found))
                } else {
                    (context as ContextWrapper).requestPhoneStatePermission(
                        { CaseInvoker0(this, 7, dialedNumber, false).invoke() },
                        { DialPadAction(this, 2).invoke() }
                    )
                }
            }

            // The event is logged on every tap, including an empty number or a missing parent.
            AnalyticsUtils.logEvent("hit_25_4")

        }

        @SuppressLint("ClickableViewAccessibility")
        fun bindTouchListener(
            keypadFragment: KeypadFragment,
            deleteNumberItem: ItemKeyNumberDeleteModel,
            holder: DataBindingHolder,
            position: Int
        ) {
            // If the holder's binding is not a BaseFrameBinding, no touch listener is attached.
            val binding = holder.dataBinding as? BaseFrameBinding ?: return
            val viewModel = keypadFragment.viewModel
            val numberInput = keypadFragment.binding.numberInput

            // Handle delete button press states

            binding.rootLayout?.setOnTouchListener(
                HoldToDeleteTouchListener(
                    viewModel,
                    numberInput
                )
            )
        }
    }

    override fun buildModels() {
        // Number keys come first, so the filler, call and delete keys always fill the last row.
        buildModelsWithIndex(this, keypadFragment.viewModel.contacts) { index, numberStr ->
            createNumberModel(keypadFragment, index, numberStr)
        }


        ItemKeyEmptyBindingModel()
            .id("item-empty")
            .addTo(this)

        ItemKeyNumberCallModel()
            .id("item-call")
            .onClick { view -> onCallButtonClick(keypadFragment, view) }
            .addTo(this)


        ItemKeyNumberDeleteModel()
            .id("item-delete")
            .isEnable(keypadFragment.viewModel.dialedNumber.value.isNotEmpty())
            .boundListener { model, holder, position ->
                bindTouchListener(keypadFragment, model, holder, position)
            }
            .addTo(this)
    }
}
