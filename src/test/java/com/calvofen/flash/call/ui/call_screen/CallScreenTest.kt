/*
 * Drives the call screen the way telecom does. A Call is built by reflection around a recording
 * IInCallAdapter and handed to CallService.onCallAdded. The activity the service then starts is
 * built with Robolectric, and settle() lets the background contact lookup and the main looper
 * finish. telecomMoves changes the call's state and fires its callbacks, as telecom's reply to a
 * request would, while requests lists what the screen asked telecom to do. FlashController and
 * CallManager keep their state in static fields, so freshFlash resets it before each test and
 * clearCalls empties it after.
 */
package com.calvofen.flash.call.ui.call_screen

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import android.telecom.TelecomManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import android.os.VibratorManager
import android.telecom.CallAudioState
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.CallManager
import app.core.CallView
import app.core.FlashController
import app.core.IncomingCallView
import app.core.SettingsHolder
import com.calvofen.flash.call.ui.all_vibrate.ListVibrateDefine
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.call.customview.MediaPhoneView
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.FlashModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import com.calvofen.flash.call.R
import com.calvofen.flash.call.idleUntil
import com.calvofen.flash.call.tapAt
import com.android.internal.telecom.IInCallAdapter
import com.ralretia.vn.callscreen.services.CallService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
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
    /**
     * The phone's contacts: Alice is stored as "555-0100". PhoneLookup (number in the path) finds her from any
     * formatting of it, as the phone's provider compares numbers; Phone ("number = ?") only from the stored text.
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            // Uses the caller's projection, or these four columns; the named-column add below
            // skips any column the projection lacks.
            val cursor = MatrixCursor(p ?: arrayOf("_id", "display_name", "photo_uri", "number"))
            // Selection arguments mean a Phone-style query, which matches only the exact text
            // "555-0100". Without them, the number in the URI path is compared as a phone number.
            // For example, "5550100" matches and returns Alice, while "5550199" gives an empty
            // cursor.
            if (a?.firstOrNull()?.let { it == "555-0100" } ?: PhoneNumberUtils.compare(uri.lastPathSegment, "555-0100")) {
                cursor.newRow().add("_id", "7").add("display_name", "Alice Doe").add("number", "555-0100")
            }
            return cursor
        }
        /**
         * The provider is read-only: writes change nothing and report no rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Each recorded request reads like "answer call-1", so a test can compare the exact list in
     * order.
     */
    val requests = mutableListOf<String>()

    /**
     * Default ignores every request; only these four are recorded, so anything else the screen
     * sends leaves requests unchanged.
     */
    private val adapter = object : IInCallAdapter.Default() {
        override fun answerCall(callId: String, videoState: Int) { requests += "answer $callId" }
        override fun disconnectCall(callId: String) { requests += "disconnect $callId" }
        override fun mute(shouldMute: Boolean) { requests += "mute $shouldMute" }
        override fun setAudioRoute(route: Int, bluetoothAddress: String?) { requests += "route $route" }
    }

    private lateinit var service: CallService
    private lateinit var call: Call
    private lateinit var controller: ActivityController<CallActivity>

    /**
     * Only state, number and direction vary; the id stays "call-1", the suffix of every recorded
     * request.
     */
    private fun details(state: Int, number: String, direction: Int = Call.Details.DIRECTION_INCOMING) = Call.Details(
        state, "call-1", Uri.fromParts("tel", number, null),
        TelecomManager.PRESENTATION_ALLOWED, null, TelecomManager.PRESENTATION_ALLOWED, null,
        0, 0, null, 0L, null, 0, null, Bundle(), Bundle(), 0L, null,
        direction, 0, null,
    )

    /**
     * Call's constructor is hidden, so it is reached by reflection, with no Phone and a target SDK
     * of 35. Wrapping adapter in an InCallAdapter is what routes the screen's answer and
     * disconnect into requests.
     */
    private fun callIn(state: Int, number: String, direction: Int): Call {
        val call = ReflectionHelpers.callConstructor(
            Call::class.java,
            ClassParameter.from(Phone::class.java, null),
            ClassParameter.from(String::class.java, "call-1"),
            ClassParameter.from(InCallAdapter::class.java, InCallAdapter(adapter)),
            ClassParameter.from(String::class.java, "test"),
            ClassParameter.from(Int::class.javaPrimitiveType, 35),
        )
        // Details and state are both set on the shadow, so the call's details and state agree.
        val shadow: ShadowCall = Shadow.extract(call)
        shadow.setDetails(details(state, number, direction))
        shadow.setState(state)
        return call
    }

    /** The service receives the call and opens the call screen, as telecom drives it. */
    private fun ring(number: String, direction: Int = Call.Details.DIRECTION_INCOMING): CallActivity {
        val app = RuntimeEnvironment.getApplication()
        // Without this permission the screen could not read Alice's name from Contacts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // A phone rings locked; Robolectric's keyguard answers a dismiss request only while locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // Registers Contacts under the contacts authority, so both PhoneLookup and Phone URIs
        // reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        service = Robolectric.buildService(CallService::class.java).create().get()
        // An incoming call starts out ringing, an outgoing one dialing.
        call = callIn(if (direction == Call.Details.DIRECTION_INCOMING) Call.STATE_RINGING else Call.STATE_DIALING, number, direction)
        service.onCallAdded(call)
        // Robolectric records the service's startActivity instead of launching it, so the intent
        // is taken here and built through create, start and resume.
        val intent = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        settle()
        return controller.get()
    }

    /** The contact lookup runs on Dispatchers.IO: let it and the main looper finish. */
    private fun settle() {
        // Twenty rounds of idling plus a 20 ms sleep give background work about 400 ms to post its
        // result; the last idle runs whatever it posted.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only TextViews that are shown count, so hidden texts in the layout cannot satisfy an
     * assertion.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Telecom's answer to a request: the call moves to [state] and its callbacks hear of it. */
    private fun telecomMoves(state: Int) {
        val shadow: ShadowCall = Shadow.extract(call)
        // The new details keep the number from the current handle and default to an incoming call.
        shadow.setDetails(details(state, call.details.handle.schemeSpecificPart))
        shadow.setState(state)
        // fireStateChanged is private in Call; calling it notifies the registered Call.Callback
        // objects, as a state change from telecom would.
        ReflectionHelpers.callInstanceMethod<Any>(
            call, "fireStateChanged", ClassParameter.from(Int::class.javaPrimitiveType, state)
        )
        settle()
    }

    /** A tap at the view's place as the user makes it, a while after the screen opened: the call buttons act on touch up. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tapAt(view)
        settle()
    }

    private fun incomingView(activity: CallActivity): IncomingCallView {
        fun find(view: View): IncomingCallView? = view as? IncomingCallView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Throws if no IncomingCallView is in the tree, failing the test there.
        return find(activity.binding.root)!!
    }

    /**
     * Polls camera "0" every 5 ms until its torch matches on, or the time runs out. An unread
     * torch mode counts as off, so torchWas(false) on a torch that was never lit returns true at
     * once.
     */
    private fun torchWas(on: Boolean, cameras: CameraManager, millis: Long): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Robolectric knows a torch mode only once the app has set one.
            if ((runCatching { shadowOf(cameras).getTorchMode("0") }.getOrNull() ?: false) == on) return true
            Thread.sleep(5)
        }
        return false
    }

    /** A flash pattern of 50 ms on, 50 ms off, so a torch still blinking shows within a short watch. */
    private val quickFlash = FlashModel(9, "Quick", longArrayOf(50, 50))

    @Before
    fun freshFlash() {
        // The flash's camera and session flags live in FlashController's companion, built once a process.
        FlashController.cameraState = null
        // Cleared so a previous test's lock or destroyed flag cannot keep this test's flash from
        // starting.
        FlashController.isLocked = false
        FlashController.isDestroyed = false
    }

    @After
    fun clearCalls() {
        FlashController.finished = true
        // CallManager's calls, current call, service and listeners are emptied, so the next test's
        // call is the only one known.
        CallManager.calls.clear()
        CallManager.currentCall = null
        CallManager.inCallService = null
        CallManager.listeners.clear()
    }

    @Test
    fun theCallersNameFromContactsShowsOnTheSavedTheme() {
        // The theme screens save the chosen background; the call screen shows it.
        val background = BackgroundModelV2.default.copy(urlPhoto = "file:///android_asset/Decline.png", urlVideo = "")
        SettingsHolder.cachedSettings = PhoneStateSettingV2(background = background)
        SettingsHolder.saveSettings()

        // The number is unformatted, so only the PhoneLookup comparison in Contacts can match it
        // to the stored "555-0100".
        val activity = ring("5550100")

        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Alice Doe" in shown)
        // Notification id 42 is the one the call screen posts, and must carry the contact's name
        // as its title.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(42)
        assertEquals("Alice Doe", shadowOf(notification).contentTitle)
        fun media(view: View): MediaPhoneView? = view as? MediaPhoneView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { media(g.getChildAt(it)) } }
        val media = media(activity.binding.root)!!
        // The thumbnail view carries the photo's URL as its tag.
        assertEquals(background.urlPhoto, media.thumbView.tag)
        // The picture loads at the view's size, once the view has one.
        idleUntil { media.thumbView.drawable != null }
        assertTrue(media.width > 0 && media.height > 0)
    }

    @Test
    fun anUnknownNumberShowsAsUnknownWithItsNumber() {
        // No contact matches 5550199, so the lookup returns an empty cursor.
        val activity = ring("5550199")
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Unknown" in shown && "5550199" in shown)
    }

    @Test
    fun flashAndVibrationPlayWhileRingingAndStopOnAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val cameras = app.getSystemService(CameraManager::class.java)!!
        // Gives the flash a torch to switch; torchWas reads the same id "0".
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // The theme screens save the chosen vibration; the call screen plays the saved one.
        val saved = ListVibrateDefine.list[1]
        SettingsHolder.cachedSettings = PhoneStateSettingV2(vibrate = saved, flash = quickFlash)
        SettingsHolder.saveSettings()
        val vibrator = app.getSystemService(VibratorManager::class.java)!!.defaultVibrator

        val activity = ring("5550100")
        assertTrue(shadowOf(vibrator).isVibrating)
        // The vibrator plays exactly the saved pattern, not a default one.
        assertArrayEquals(saved.pattern, shadowOf(vibrator).pattern)
        // 700 ms of looper time lets the flash pattern start before the torch is watched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        assertTrue("the torch blinks while ringing", torchWas(true, cameras, 3000))

        tap(incomingView(activity).binding.lottieAcceptCall)
        // Answering asks telecom for nothing else: no disconnect and no audio change.
        assertEquals(listOf("answer call-1"), requests)
        telecomMoves(Call.STATE_ACTIVE)
        // The call screen closes 900 ms after the call is answered.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        assertFalse(shadowOf(vibrator).isVibrating)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // Once destroyed, the torch must go off within 3 s and then stay off through a 300 ms
        // watch, six of quickFlash's 50 ms steps, long enough to catch a blink.
        assertTrue(torchWas(false, cameras, 3000))
        Thread.sleep(200)
        assertFalse("the torch stays off once answered", torchWas(true, cameras, 300))
    }

    @Test
    fun muteAndSpeakerReachTheCallsAudioState() {
        val activity = ring("5550100")
        val view = incomingView(activity)
        // Mute and speaker show once the call is active, until the screen closes 900 ms later.
        telecomMoves(Call.STATE_ACTIVE)
        // 500 ms stays inside the 900 ms before the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))

        // tapAt is used here instead of tap, whose extra second of looper time would run past the
        // screen's closing.
        tapAt(view.binding.imageBack)
        tapAt(view.binding.imageClose)

        // Between them, the two taps must mute the call and route its audio to the speaker.
        assertTrue(service.callAudioState.isMuted)
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.callAudioState.route)
    }

    @Test
    fun aRingingCallThatEndsStopsTheVibrationAndClosesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        val vibrator = app.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        val activity = ring("5550100")
        assertTrue(shadowOf(vibrator).isVibrating)

        // The call ends while still ringing, without any tap.
        telecomMoves(Call.STATE_DISCONNECTED)

        assertFalse(shadowOf(vibrator).isVibrating)
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // Ending the call also removes notification 42.
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(42))
    }

    @Test
    fun theRingerButtonSilencesVibrationAndFlashWhileItRings() {
        val app = RuntimeEnvironment.getApplication()
        val cameras = app.getSystemService(CameraManager::class.java)!!
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val vibrator = app.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        SettingsHolder.cachedSettings = PhoneStateSettingV2(flash = quickFlash)
        SettingsHolder.saveSettings()
        val activity = ring("5550100")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        assertTrue(torchWas(true, cameras, 3000))

        // Tapping imageNext must silence the ringing without sending anything to telecom.
        tap(incomingView(activity).binding.imageNext)

        assertFalse(shadowOf(vibrator).isVibrating)
        assertTrue(torchWas(false, cameras, 3000))
        Thread.sleep(200)
        assertFalse(torchWas(true, cameras, 300))
        assertTrue(requests.isEmpty())
    }

    @Test
    fun anOutgoingCallShowsTheInfoViewWithoutVibratingAndItsEndButtonHangsUp() {
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(VibratorManager::class.java)!!.defaultVibrator
        // An outgoing call starts as dialing and shows a CallView instead of an IncomingCallView.
        val activity = ring("5550100", Call.Details.DIRECTION_OUTGOING)
        fun info(view: View): CallView? = view as? CallView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { info(g.getChildAt(it)) } }
        val view = info(activity.binding.root)!!
        assertFalse(shadowOf(vibrator).isVibrating)

        // The animation view acts as the end button; the only request it sends is the disconnect.
        tap(view.binding.animationView)

        assertEquals(listOf("disconnect call-1"), requests)
    }

    @Test
    fun theCallScreenWithoutACallSaysSoAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent retargeted at CallActivity carries no call at all.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setClassName(app, CallActivity::class.java.name)

        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()

        // Without a call, the screen shows the unable_to_make_call text as a toast and finishes.
        assertEquals(app.getString(R.string.unable_to_make_call), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
