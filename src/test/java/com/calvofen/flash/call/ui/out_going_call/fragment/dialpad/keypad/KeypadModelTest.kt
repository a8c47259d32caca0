/*
 * Feeds KeypadModel one contact, sets a dialed number, and reads the model's latest contact state
 * after the main looper runs.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad

import android.app.Application
import android.os.Looper
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.data.models.DataState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The keypad's contact match: the dialed number looked up among the contacts' numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class KeypadModelTest {

    @Test
    fun aLocalNumberFindsTheContactSavedWithTheCountryCode() {
        val contact = ContactModel("1", "Lan", listOf("+84 912-345-678"), null)
        val model = KeypadModel()
        updateListContact(model, listOf(contact))

        // The local form 0912345678 must match the contact stored as "+84 912-345-678". The two
        // differ in prefix and punctuation, not in the digits 912345678.
        model.dialedNumber.value = "0912345678"
        shadowOf(Looper.getMainLooper()).idle()

        // replayCache.last() is the newest emitted state, and the cast throws unless it is
        // Success.
        assertEquals(contact, (model.contactState.replayCache.last() as DataState.Success).data)
    }
}
