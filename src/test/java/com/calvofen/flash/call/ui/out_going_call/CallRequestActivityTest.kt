/*
 * Starts CallRequestActivity with ACTION_CALL tel: intents and checks the outcome against the
 * phone role and the blocked-number list. Holding the dialer role, the activity places the call
 * through TelecomManager and finishes. Without the role, it starts the role request. RESULT_OK
 * then places the call, while RESULT_CANCELED opens the app's details settings with a toast. When
 * the role is unavailable on the device, or the number matches the blocked list, nothing is called
 * and the activity finishes after a toast. The shadows of RoleManager and TelecomManager hold role
 * state and record outgoing calls, and the Blocked providers stand in for the system's list at
 * BlockedNumberContract.AUTHORITY.
 */
package com.calvofen.flash.call.ui.out_going_call

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.BlockedNumberContract
import android.provider.Settings
import android.telecom.TelecomManager
import com.calvofen.flash.call.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A call that another app asks for (ACTION_CALL tel:), placed through telecom once the app is the phone app. */
@RunWith(RobolectricTestRunner::class)
class CallRequestActivityTest {
    /** The phone's blocked list: one number, stored with its E.164 form. */
    open class Blocked(private val original: String = "(650) 555-0199", private val e164: String? = "+16505550199") : ContentProvider() {
        override fun onCreate() = true
        /**
         * Columns come from the caller's projection, so a null projection throws. RowBuilder.add
         * fills only columns named in it, and any selection gets this same single row.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p!!).apply { newRow().add("_id", 1L).add("original_number", original).add("e164_number", e164) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** A local number that the phone could not put in E.164 form. */
    class BlockedWithoutE164 : Blocked("0612345678", null)

    /**
     * The app and both shadows are read per test instance; role and call state set in one test
     * does not reach the next.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val roles = shadowOf(app.getSystemService(RoleManager::class.java))
    private val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))

    /**
     * Grants READ_PHONE_STATE and makes the dialer role available, but not held. A test that needs
     * it held must do so before calling this, because the check happens during setup.
     */
    private fun requestCall(number: String): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        roles.addAvailableRole(RoleManager.ROLE_DIALER)
        val activity = Robolectric.buildActivity(
            CallRequestActivity::class.java, Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
        ).setup().get()
        /**
         * Drains posted work, so toasts, launches and finishing are done before the assertions.
         */
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun asThePhoneAppItPlacesTheCallThroughTelecom() {
        roles.addHeldRole(RoleManager.ROLE_DIALER)

        val activity = requestCall("5550100")

        // onlyOutgoingCall fails unless exactly one call was placed.
        assertEquals(Uri.parse("tel:5550100"), telecom.onlyOutgoingCall.address)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherwiseItAsksForThePhoneRoleAndCallsOnceGranted() {
        val activity = requestCall("5550100")
        // The role request is only recorded; its answer is given below with receiveResult.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, asked.intent.action)
        assertTrue(telecom.allOutgoingCalls.isEmpty())

        // The role is marked held before the result arrives, as it would be once the user grants
        // it.
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)

        assertEquals(Uri.parse("tel:5550100"), telecom.onlyOutgoingCall.address)
    }

    @Test
    fun refusingThePhoneRoleOpensTheAppSettingsAndCallsNobody() {
        val activity = requestCall("5550100")
        val asked = shadowOf(activity).nextStartedActivityForResult

        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(app.getString(R.string.please_make_this_app_the_default_phone_app), ShadowToast.getTextOfLatestToast())
        assertTrue(telecom.allOutgoingCalls.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onADeviceWithoutThePhoneRoleItSaysSoAndCloses() {
        // Unlike requestCall, the dialer role is never made available here, so the role shadow
        // reports it missing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(
            CallRequestActivity::class.java, Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"))
        ).setup().get()

        assertEquals(app.getString(R.string.please_make_this_app_the_default_phone_app), ShadowToast.getTextOfLatestToast())
        assertTrue(telecom.allOutgoingCalls.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBlockedNumberDialedInLocalFormIsNotCalled() {
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        Robolectric.setupContentProvider(Blocked::class.java, BlockedNumberContract.AUTHORITY)

        // Dialed as 6505550199, which matches neither stored string literally: "(650) 555-0199" as
        // original and "+16505550199" as E.164.
        val activity = requestCall("6505550199")

        assertEquals(app.getString(R.string.the_number_you_are_calling_is_blocked), ShadowToast.getTextOfLatestToast())
        assertTrue(telecom.allOutgoingCalls.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBlockedNumberStoredWithoutItsE164FormIsNotCalled() {
        roles.addHeldRole(RoleManager.ROLE_DIALER)
        Robolectric.setupContentProvider(BlockedWithoutE164::class.java, BlockedNumberContract.AUTHORITY)

        // Only original_number can match here, since the row's e164_number is null.
        val activity = requestCall("0612345678")

        assertEquals(app.getString(R.string.the_number_you_are_calling_is_blocked), ShadowToast.getTextOfLatestToast())
        assertTrue(telecom.allOutgoingCalls.isEmpty())
        assertTrue(activity.isFinishing)
    }
}
