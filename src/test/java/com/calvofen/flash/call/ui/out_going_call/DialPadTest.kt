package com.calvofen.flash.call.ui.out_going_call

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.core.CaseInvoker
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DialPadTest {
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun openDialPad() = Robolectric.buildActivity(PhoneActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theDialPadOpensOnItsKeypadAndTheKeysTypeTheNumber() {
        val activity = openDialPad()
        val tabs = activity.findViewById<TabLayout>(R.id.tlTypeMedia)!!
        assertEquals(listOf("Keypad", "Contacts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val keys = views(activity.findViewById<View>(R.id.epoxyNumber)!!)
        for (digit in listOf("5", "0", "#")) {
            keys.first { it is TextView && it.text == digit }.let { (it.parent as View).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The keypad's number field, beside its keys
        val number = views(activity.findViewById<View>(R.id.epoxyNumber)!!.parent as View)
            .filterIsInstance<EditText>().first()
        assertEquals("50#", number.text.toString())
    }

    @Test
    fun aTappedContactOpensItsDetailWithNameAndNumber() {
        val activity = openDialPad()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialPad = host.childFragmentManager.fragments.first() as DialPadFragment
        // What the contact list's click hands on once its interstitial is done
        CaseInvoker(1, dialPad.navigation, ContactModel("7", "Ann Lee", listOf("+1 650 555 0100"), null)).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann Lee", "+1 650 555 0100")))
    }
}
