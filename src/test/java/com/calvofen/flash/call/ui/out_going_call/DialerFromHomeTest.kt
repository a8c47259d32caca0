/*
 * Opens MainActivity, moves it to the home destination and clicks home's dialer button, advancing
 * the main looper's clock in fixed steps between these stages. Each test first sets the dialer
 * role and the grants, then reads the outcome from the started intents or from the activity's
 * fragments. FIRST_OPEN is removed after every test so that the next one starts as a first open.
 */
package com.calvofen.flash.call.ui.out_going_call

import com.calvofen.flash.call.tapAt
import android.Manifest
import android.app.role.RoleManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.core.PhoneContainerBinding4
import app.core.PreferencesHolder
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetRequestPhoneCall
import com.calvofen.flash.call.ui.home.HomeFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Home's dialer button: the dial pad opens once the app may place and show calls, else the request sheet asks. */
@RunWith(RobolectricTestRunner::class)
class DialerFromHomeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /**
     * Steps the clock 100 ms at a time, so idle(3) fires the tasks due within 3 s across 30 steps,
     * each in its due order.
     */
    private fun idle(seconds: Int) =
        repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The store that PreferencesHolder keeps from an earlier test's app: a first open again. */
    @After
    fun firstOpen() {
        // Any exception from the store is swallowed, so this cleanup never fails a test.
        runCatching { PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN") }
    }

    /**
     * Waits after start, after navigating home and after the click, then returns the activity so
     * tests can inspect what it started and showed.
     */
    private fun tapHomeDialer(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.homeFragment)
        idle(2)
        // The home destination must be the primary navigation fragment by now; otherwise the cast
        // throws.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        (home.binding as PhoneContainerBinding4).layoutButtonDialer.performClick()
        idle(1)
        return activity
    }

    /** The contacts, call and overlay grants, and the phone role if [phoneApp]. */
    private fun grant(phoneApp: Boolean) {
        // The role is always available and held only when phoneApp is true; the overlay permission
        // is granted in both cases.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RoleManager::class.java)).apply {
            addAvailableRole(RoleManager.ROLE_DIALER)
            if (phoneApp) addHeldRole(RoleManager.ROLE_DIALER)
        }
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE
        )
        ShadowSettings.setCanDrawOverlays(true)
    }

    @Test
    fun withTheGrantsTheDialerButtonOpensTheDialPad() {
        grant(phoneApp = true)

        val activity = tapHomeDialer()

        // generateSequence pops started intents until none remain, so PhoneActivity is found even
        // if other activities were started before it.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == PhoneActivity::class.java.name }
        assertNotNull(opened)
    }

    @Test
    fun withoutTheDialerRoleTheRequestSheetAsksFirst() {
        grant(phoneApp = false)

        val activity = tapHomeDialer()

        // Exactly one request sheet is shown, and the search below drains the started intents
        // without finding PhoneActivity.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetRequestPhoneCall>()
        assertEquals(1, sheet.size)
        assertNull(generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == PhoneActivity::class.java.name })
    }

    @Test
    fun aTapAtTheSheetsPhoneAppSwitchAsksForThePhoneRole() {
        grant(phoneApp = false)
        val activity = tapHomeDialer()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetRequestPhoneCall>().single()
        // The tap goes to the sheet's window at the switch's place, as a finger's does, not to the switch itself.
        tapAt(sheet.permissionBinding.iconLeft)
        idle(1)
        // The role request must come through startActivityForResult; a null result makes the
        // comparison fail rather than throw.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }
}
