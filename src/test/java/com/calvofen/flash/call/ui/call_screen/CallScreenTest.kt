package com.calvofen.flash.call.ui.call_screen

import android.Manifest
import android.app.KeyguardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.CallManager
import com.android.internal.telecom.IInCallAdapter
import com.ralretia.vn.callscreen.services.CallService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCall
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The call screen as the InCallService opens it: caller, theme, flash, vibration, mute and speaker. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    /** The phone's contacts: PhoneLookup answers the rows whose number matches the looked-up one. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val cursor = MatrixCursor(p ?: arrayOf("_id", "display_name", "photo_uri", "number"))
            if (uri.lastPathSegment == "5550100") cursor.addRow(arrayOf<Any?>("7", "Alice Doe", null, "5550100"))
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    val requests = mutableListOf<String>()

    private val adapter = object : IInCallAdapter.Default() {
        override fun answerCall(callId: String, videoState: Int) { requests += "answer $callId" }
        override fun mute(shouldMute: Boolean) { requests += "mute $shouldMute" }
        override fun setAudioRoute(route: Int, bluetoothAddress: String?) { requests += "route $route" }
    }

    private fun callIn(state: Int, number: String): Call {
        val call = ReflectionHelpers.callConstructor(
            Call::class.java,
            ClassParameter.from(Phone::class.java, null),
            ClassParameter.from(String::class.java, "call-1"),
            ClassParameter.from(InCallAdapter::class.java, InCallAdapter(adapter)),
            ClassParameter.from(String::class.java, "test"),
            ClassParameter.from(Int::class.javaPrimitiveType, 35),
        )
        val details = Call.Details(
            state, "call-1", Uri.fromParts("tel", number, null),
            TelecomManager.PRESENTATION_ALLOWED, null, TelecomManager.PRESENTATION_ALLOWED, null,
            0, 0, null, 0L, null, 0, null, Bundle(), Bundle(), 0L, null,
            Call.Details.DIRECTION_INCOMING, 0, null,
        )
        val shadow: ShadowCall = Shadow.extract(call)
        shadow.setDetails(details)
        shadow.setState(state)
        return call
    }

    /** The service receives the call and opens the call screen, as telecom drives it. */
    private fun ring(number: String): CallActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // A phone rings locked; Robolectric's keyguard answers a dismiss request only while locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val service = Robolectric.buildService(CallService::class.java).create().get()
        service.onCallAdded(callIn(Call.STATE_RINGING, number))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** The contact lookup runs on Dispatchers.IO: let it and the main looper finish. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun clearCalls() {
        CallManager.calls.clear()
        CallManager.currentCall = null
        CallManager.inCallService = null
        CallManager.listeners.clear()
    }

    @Test
    fun theCallersNameFromContactsShows() {
        val activity = ring("5550100")
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Alice Doe" in shown)
    }
}
