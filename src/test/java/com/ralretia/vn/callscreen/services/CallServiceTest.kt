/*
 * Robolectric tests of CallService and the reject helper, run on real telecom Call objects. callIn
 * builds a Call whose telecom requests pass through an InCallAdapter into the recording adapter
 * below. Each test creates the service and hands it a call through onCallAdded. It then checks
 * app.core.CallManager, the started activity, the notification or the recorded requests.
 */
package com.ralretia.vn.callscreen.services

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import android.telecom.TelecomManager
import app.core.CallManager
import com.android.internal.telecom.IInCallAdapter
import com.calvofen.flash.call.ui.call_screen.CallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCall
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CallServiceTest {
    /** What the call screen asked telecom to do with the call. */
    private val requests = mutableListOf<String>()

    /**
     * IInCallAdapter.Default does nothing for every request, and only reject and disconnect are
     * recorded, so the exact-list checks below also fail if the helper sends both requests or one
     * twice.
     */
    private val adapter = object : IInCallAdapter.Default() {
        override fun rejectCall(callId: String, rejectWithMessage: Boolean, textMessage: String?) {
            requests += "reject $callId"
        }

        override fun disconnectCall(callId: String) {
            requests += "disconnect $callId"
        }
    }

    private fun callIn(state: Int, number: String): Call {
        // Calls the hidden Call constructor with no Phone, id call-1, the recording adapter,
        // caller package test and target SDK 35. The parameter list must match that constructor on
        // the SDK set in @Config, or callConstructor throws.
        val call = ReflectionHelpers.callConstructor(
            Call::class.java,
            ClassParameter.from(Phone::class.java, null),
            ClassParameter.from(String::class.java, "call-1"),
            ClassParameter.from(InCallAdapter::class.java, InCallAdapter(adapter)),
            ClassParameter.from(String::class.java, "test"),
            ClassParameter.from(Int::class.javaPrimitiveType, 35),
        )
        // The number becomes the call's tel: handle. Both ringing and active test calls are marked
        // incoming.
        val details = Call.Details(
            state, "call-1", Uri.fromParts("tel", number, null),
            TelecomManager.PRESENTATION_ALLOWED, null, TelecomManager.PRESENTATION_ALLOWED, null,
            0, 0, null, 0L, null, 0, null, Bundle(), Bundle(), 0L, null,
            Call.Details.DIRECTION_INCOMING, 0, null,
        )
        val shadow: ShadowCall = Shadow.extract(call)
        // Details and state are set on the shadow so that getDetails and getState report these
        // values.
        shadow.setDetails(details)
        shadow.setState(state)
        return call
    }

    /**
     * CallManager's fields are static, so without this reset a call or service left by one test
     * would be seen by the next.
     */
    @After
    fun clearCalls() {
        CallManager.calls.clear()
        CallManager.currentCall = null
        CallManager.inCallService = null
    }

    @Test
    fun anIncomingCallOpensTheCallScreen() {
        val service = Robolectric.buildService(CallService::class.java).create().get()
        val call = callIn(Call.STATE_RINGING, "5550100")

        service.onCallAdded(call)

        assertSame(call, CallManager.currentCall)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component?.className)
        // A call screen already open comes to the front rather than a second one.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // The ongoing-call notification (id 42) names the caller and opens the call screen.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = service.getSystemService(NotificationManager::class.java)
        // The title must be the number given to callIn. The main looper was idled first so that
        // work queued there has run.
        val notification = shadowOf(manager).getNotification(42)
        assertEquals("5550100", shadowOf(notification).contentTitle)
    }

    @Test
    fun decliningARingingCallRejectsIt() {
        val service = Robolectric.buildService(CallService::class.java).create().get()
        service.onCallAdded(callIn(Call.STATE_RINGING, "5550100"))

        // The decline button's action.
        com.ralretia.vn.callscreen.helpers.CallManager.reject()

        // For a ringing call the helper's reject sends only a reject for call-1.
        assertEquals(listOf("reject call-1"), requests)
    }

    @Test
    fun endingAnAnsweredCallDisconnectsIt() {
        val service = Robolectric.buildService(CallService::class.java).create().get()
        service.onCallAdded(callIn(Call.STATE_ACTIVE, "5550100"))

        // The end-call button's action.
        com.ralretia.vn.callscreen.helpers.CallManager.reject()

        // The same helper call on an active call sends a disconnect instead, so the helper chooses
        // the request from the call's state.
        assertEquals(listOf("disconnect call-1"), requests)
    }
}
