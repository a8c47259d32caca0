/*
 * Runs the dialer keypad. It binds the keypad layout, drives a number-grid controller, and reacts
 * to flows from its own KeypadModel and from the activity-scoped DialPadViewModel. Each change to
 * the dialed number rebuilds the grid, and event messages from the model are shown as toasts.
 * onCreate puts a DTMF ToneGenerator on ClassDescriptorFactory, which the grid's key presses play
 * through, and onDestroy releases it, so key tones play only between those two callbacks. onResume
 * and onPause switch the hosting PhoneActivity's keyboardDismissEnabled flag while the keypad is
 * in the foreground.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.provider.ContactsContract
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.out_going_call.PhoneActivity
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadViewModel
import com.calvofen.flash.call.utils.ActivityUtils.setSafeClickListener
import obrolix.ClassDescriptorFactory
import app.core.BaseNavigation
import app.core.DialpadBinding
import app.core.InjectableFragment5
import app.core.KeypadFragmentHost
import app.core.KeypadStateListener
import app.core.showToastText
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class KeypadFragment : InjectableFragment5<DialpadBinding, KeypadFragmentHost>() {

    override fun getLayoutId(): Int = R.layout.fragment_keypad

    @get:JvmName("getKeypadModel")
    val viewModel: KeypadModel by viewModels()
    private val dialPadViewModel: DialPadViewModel by activityViewModels()

    override fun getViewModel(): KeypadFragmentHost = presenter

    override fun postInit() {
        // buildModels reads the dialed number to enable or disable the delete key, so the grid has
        // to be rebuilt on every change.
        collectFlow(viewModel.dialedNumber) {
            epoxyNumber.requestModelBuild()
        }

        collectFlow(dialPadViewModel.dataState.asStateFlow(), ContactListObserver(this))
        // The contact matching the dialed number shows its card, or the add-contact row.
        collectFlow(viewModel.contactState, KeypadStateListener(this, 1))
        collectFlow(viewModel.events.asSharedFlow()) { message ->
            context?.showToastText(message)
        }
    }

    /**
     * getViewModel returns this same host instance, which wraps the fragment.
     */
    private val presenter = KeypadFragmentHost(this)
    /**
     * The controller is lazy, so it is created on first use, either in initView or in the
     * dialed-number collector.
     */
    val epoxyNumber by lazy {
        KeypadNumberController(this)
    }

    override fun getScreenName(): String? = null

    override fun initView() {
        binding.apply {
            bindKeypad(viewModel)
            recyclerView.apply {
                // With no item animator, the frequent rebuilds on each keystroke do not animate
                // the keys.
                itemAnimator = null
                setControllerAndBuildModels(epoxyNumber)
            }

            numberInput.apply {
                // A long press opens the context menu, and the listener below empties and closes
                // it at once, so no copy or paste items appear.
                setOnLongClickListener {
                    showContextMenu()
                }

                setOnCreateContextMenuListener { menu, _, _ ->
                    menu.clear()
                    menu.close()
                }

                // Digits come from the keypad, so the soft keyboard stays hidden
                showSoftInputOnFocus = false;
                isCursorVisible = true;
                isFocusableInTouchMode = true
            }
            // Opens the system insert-contact screen with the current dialed number filled in as
            // the phone field.
            setSafeClickListener(tvAddNewContact) {
                val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, viewModel.dialedNumber.value)
                startActivity(intent)
            }

            // Tapping the included layout wipes the whole dialed number.
            setSafeClickListener(includedLayout.root) {

                viewModel.clearDialedNumber()

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        try {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume =
                audioManager.getStreamMaxVolume(AudioManager.STREAM_DTMF)
            val currentVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_DTMF)

            // A maximum of 0 would make the division fail, so that case counts as full volume.
            val volumePercentage =
                if (maxVolume > 0) (currentVolume * 100) / maxVolume else 100

            // The key tone never gets quieter than half of ToneGenerator's 0-100 volume scale
            val minVolume = ToneGenerator.MAX_VOLUME / 2

            // Example with max 15: current 0 gives 0%, raised to 50, and current 5 gives 33%,
            // also raised to 50.
            val finalVolume = if (volumePercentage < minVolume) minVolume else volumePercentage

            // The generator is stored on ClassDescriptorFactory, where KeypadNumberController
            // reads it on each key press.
            ClassDescriptorFactory.toneGenerator = ToneGenerator(
                AudioManager.STREAM_DTMF,
                finalVolume
            )

        } catch (e: Throwable) {
            // Any failure above, such as a missing audio service, falls back to a generator at
            // full volume.
            ClassDescriptorFactory.toneGenerator = ToneGenerator(
                AudioManager.STREAM_DTMF,
                100
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            ClassDescriptorFactory.toneGenerator?.release()
            // Clearing the reference makes the key handler's null-safe call skip the tone after
            // destruction.
            ClassDescriptorFactory.toneGenerator = null
        } catch (e: Throwable) {
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as? PhoneActivity)?.keyboardDismissEnabled = true
    }

    override fun onResume() {
        super.onResume()
        (activity as? PhoneActivity)?.keyboardDismissEnabled = false
    }
}
