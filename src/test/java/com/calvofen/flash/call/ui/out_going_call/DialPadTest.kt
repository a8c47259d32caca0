/*
 * Drives the dial pad screen, PhoneActivity, under Robolectric. Keys are found by walking the view
 * tree and tapped with the main looper's clock advanced between taps. Results are read from the
 * number field, the started intents, toasts, dialogs or the navigation destination. Call tests
 * grant the phone permissions first, and the path a call takes depends on whether the dialer role
 * is held and how many call-capable phone accounts are registered. Contact tests install the
 * nested Contacts provider under the contacts authority and call settle after each step, because
 * contacts load off the main thread.
 */
package com.calvofen.flash.call.ui.out_going_call

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.calvofen.flash.call.ItemKeyNumberCallModel
import com.calvofen.flash.call.ItemKeyNumberDeleteModel
import com.calvofen.flash.call.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DialPadTest {
    /**
     * Lists a view and all its descendants depth first, each parent before its children, so
     * first() on the result finds the topmost match in tree order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs whatever those steps posted.
     */
    private fun openDialPad() = Robolectric.buildActivity(PhoneActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** The phone's address book: four contacts, and Ann Lee's number in the Phone table. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Rows for the contacts table come from the fixed list. Any other URI, such as the
         * phone-number table, gets a single number row only when its first selection argument is
         * "3". The cursor's columns are exactly the requested projection, which must not be null,
         * and values added for columns outside it are dropped.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val cursor = MatrixCursor(p!!)
            if (uri == ContactsContract.Contacts.CONTENT_URI) {
                // Only Ann Lee, id 3, reports a phone number, so she is the only contact whose
                // number the second branch can return.
                for ((id, name) in listOf("1" to "bob", "2" to "Émile", "3" to "Ann Lee", "4" to "Alice")) {
                    // All of them, or the one whose _id the selection names
                    if (a == null || a[0] == id) cursor.newRow().add("_id", id).add("display_name", name).add("has_phone_number", if (id == "3") 1 else 0)
                }
            } else if (a?.firstOrNull() == "3") {
                cursor.newRow().add("data1", "+1 650 555 0100")
            }
            // An unmatched query returns an empty cursor, never null.
            return cursor
        }
        /**
         * The provider is read-only: inserts add nothing, and delete and update report zero rows
         * changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** The contacts load on Dispatchers.IO: let them and the main looper finish. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives the background loading threads real time between looper idles; twenty
        // rounds allow about 400 ms in all.
        Thread.sleep(20)
    }

    /** A key as the user taps it, a while after the last one (the keys ignore a tap within 500 ms). */
    private fun tap(key: View) {
        // Advancing the clock a full second first puts every tap well past the 500 ms window of
        // the tap before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        key.performClick()
        // Runs the work the click posted, such as text changes or started activities.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The keypad's key that the given Epoxy model shows. */
    private fun key(activity: PhoneActivity, model: Class<*>): View {
        // Only the keypad's attached children are searched, and first() throws if none of them is
        // bound to the given model class.
        val keypad = activity.findViewById<RecyclerView>(R.id.epoxyNumber)!!
        return (0 until keypad.childCount).map { keypad.getChildAt(it) }
            .first { model.isInstance((keypad.getChildViewHolder(it) as EpoxyViewHolder).model) }
    }

    /**
     * Taps each character of number in turn, then the call key; an empty number taps only the call
     * key.
     */
    private fun typeAndCall(activity: PhoneActivity, number: String) {
        val keypad = activity.findViewById<RecyclerView>(R.id.epoxyNumber)!!
        for (digit in number) {
            // The digit's label is a TextView inside the key, so its parent is tapped; a character
            // with no such key makes first() throw.
            tap(views(keypad).first { it is TextView && it.text == digit.toString() }.parent as View)
        }
        tap(key(activity, ItemKeyNumberCallModel::class.java))
    }

    /** What the dial pad asks for on opening (contacts) and on the call key (phone state, calls, numbers). */
    private fun grantCallPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_NUMBERS
    )

    @Test
    fun theCallKeyCallsTheTypedNumber() {
        grantCallPermissions()
        val activity = openDialPad()

        typeAndCall(activity, "5550100")

        // nextStartedActivity pops the oldest recorded intent, so this is the first activity the
        // call key started.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:5550100", call.dataString)
    }

    /**
     * While the dialer role is held, the call key starts CallRequestActivity instead of a system
     * ACTION_CALL. The test then starts that activity with the same intent and checks the outgoing
     * call that reached TelecomManager.
     */
    @Test
    fun asThePhoneAppTheCallKeyPlacesTheCallThroughItsOwnCallRequestScreen() {
        grantCallPermissions()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER)
            addHeldRole(RoleManager.ROLE_DIALER)
        }
        val activity = openDialPad()

        typeAndCall(activity, "5550100")

        val call = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentName(app, CallRequestActivity::class.java), call.component)
        Robolectric.buildActivity(CallRequestActivity::class.java, call).setup()
        assertEquals(Uri.parse("tel:5550100"), shadowOf(app.getSystemService(TelecomManager::class.java)).onlyOutgoingCall.address)
    }

    /**
     * Two enabled call-provider accounts make the call key show a SIM chooser, and picking the
     * second layout must put sims[1] on the call intent.
     */
    @Test
    fun withTwoSimsTheCallKeyAsksWhichAndCallsOnTheChosenOne() {
        grantCallPermissions()
        val app = RuntimeEnvironment.getApplication()
        val telecom = app.getSystemService(TelecomManager::class.java)!!
        // Both handles name CallRequestActivity as their component and differ only in id, "sim-a"
        // and "sim-b".
        val sims = listOf("sim-a", "sim-b").map { PhoneAccountHandle(ComponentName(app, CallRequestActivity::class.java), it) }
        for (sim in sims) {
            telecom.registerPhoneAccount(PhoneAccount.builder(sim, sim.id).setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        }
        val activity = openDialPad()

        typeAndCall(activity, "5550100")
        val chooser = ShadowDialog.getLatestDialog()
        tap(chooser.findViewById<View>(R.id.layoutSim2)!!)

        val call = shadowOf(activity).nextStartedActivity
        assertEquals("tel:5550100", call.dataString)
        assertEquals(sims[1], call.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, PhoneAccountHandle::class.java))
    }

    /**
     * With nothing typed, the call key shows the not-found toast and starts no activity.
     */
    @Test
    fun theCallKeyWithNoNumberSaysSoAndCallsNobody() {
        grantCallPermissions()
        val activity = openDialPad()

        typeAndCall(activity, "")

        assertEquals(activity.getString(R.string.this_person_s_phone_number_could_not_be_found), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * No permissions are granted: typing and deleting need none.
     */
    @Test
    fun theDeleteKeyTakesOneDigitOnATapAndClearsTheNumberWhileHeld() {
        val activity = openDialPad()
        val keypad = activity.findViewById<RecyclerView>(R.id.epoxyNumber)!!
        for (digit in "5550100") {
            tap(views(keypad).first { it is TextView && it.text == digit.toString() }.parent as View)
        }
        // The number field is the first EditText under the keypad's parent.
        val number = views(keypad.parent as View).filterIsInstance<EditText>().first()
        // Simulates a press held for the given time: touch down, advance the looper clock by held,
        // touch up, then run what the release posted.
        fun press(held: Duration) {
            val delete = key(activity, ItemKeyNumberDeleteModel::class.java)
            delete.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(held)
            delete.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A 100 ms press takes one digit, so "5550100" becomes "555010"; the 2 s hold after it
        // empties the field.
        press(Duration.ofMillis(100))
        assertEquals("555010", number.text.toString())
        press(Duration.ofSeconds(2))
        assertEquals("", number.text.toString())
    }

    @Test
    fun aTypedNumberThatNoContactHoldsIsOfferedToTheContactsApp() {
        grantCallPermissions()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val activity = openDialPad()
        // Lets the contacts load before any digit is typed.
        settle()
        val keypad = activity.findViewById<RecyclerView>(R.id.epoxyNumber)!!
        for (digit in "5550199") {
            tap(views(keypad).first { it is TextView && it.text == digit.toString() }.parent as View)
        }
        // Lets the lookup of "5550199" finish. No contact holds that number, since Ann Lee's is +1
        // 650 555 0100, so the add-contact label must show.
        settle()

        val add = activity.findViewById<TextView>(R.id.tvAddNewContact)!!
        assertTrue(add.isShown)
        tap(add)
        // The insert intent carries the typed digits as its PHONE extra.
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("5550199", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show the whole list
    fun theContactsTabListsTheAddressBookUnderTheirInitials() {
        grantCallPermissions()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val activity = openDialPad()
        // Tab 1 is Contacts, per the tab order checked in
        // theDialPadOpensOnItsKeypadAndTheKeysTypeTheNumber.
        activity.findViewById<TabLayout>(R.id.tlTypeMedia)!!.getTabAt(1)!!.select()
        settle()

        // Only texts in this set are kept, so headers, names and the number are compared without
        // the list's other labels. Case does not choose the group, so "bob" sits under B. Within
        // A, Alice precedes Ann Lee, and Ann Lee's number follows her name because she is the only
        // contact with one.
        val names = setOf("A", "B", "#", "Alice", "Ann Lee", "bob", "Émile", "+1 650 555 0100")
        val shown = views(activity.findViewById<View>(R.id.epoxyContact)!!)
            .filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it in names }
        // Names that begin with no letter A to Z come last, under #.
        assertEquals(listOf("A", "Alice", "Ann Lee", "+1 650 555 0100", "B", "bob", "#", "Émile"), shown)
    }

    @Test
    fun aTappedContactOpensItsDetailWhoseCallButtonCallsThem() {
        grantCallPermissions()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val activity = openDialPad()
        activity.findViewById<TabLayout>(R.id.tlTypeMedia)!!.getTabAt(1)!!.select()
        settle()

        // The name's parent row gets the tap, and settle lets the detail screen load its data.
        tap(views(activity.findViewById<View>(R.id.epoxyContact)!!).first { it is TextView && it.text == "Ann Lee" }.parent as View)
        settle()
        // The detail screen is a destination of the activity's own NavHostFragment, so the test
        // reads where that controller now stands.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.contactDetailFragment, host.navController.currentDestination!!.id)
        val shown = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        // The shown texts are the failure message, so a miss prints what the screen held.
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann Lee", "+1 650 555 0100")))
        tap(activity.findViewById<View>(R.id.layoutCall)!!)

        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call URI keeps the number as stored, with its spaces and plus sign.
        assertEquals("+1 650 555 0100", call.data!!.schemeSpecificPart)
    }

    @Test
    fun theDialPadOpensOnItsKeypadAndTheKeysTypeTheNumber() {
        val activity = openDialPad()
        val tabs = activity.findViewById<TabLayout>(R.id.tlTypeMedia)!!
        // Tab 0 is Keypad and tab 1 is Contacts, the index the contact tests select.
        assertEquals(listOf("Keypad", "Contacts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Views are collected once, before any click, and here each click is followed by a plain
        // idle rather than tap()'s one-second advance.
        val keys = views(activity.findViewById<View>(R.id.epoxyNumber)!!)
        for (digit in listOf("5", "0", "#")) {
            keys.first { it is TextView && it.text == digit }.let { (it.parent as View).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The keypad's number field, beside its keys
        val number = views(activity.findViewById<View>(R.id.epoxyNumber)!!.parent as View)
            .filterIsInstance<EditText>().first()
        // "#" is typed like a digit, so the three clicks give "50#".
        assertEquals("50#", number.text.toString())
    }
}
