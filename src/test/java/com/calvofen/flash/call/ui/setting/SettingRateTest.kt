/*
 * Opens the settings screen directly through the nav controller, then goes through the rate dialog
 * by clicking the rate row, the fifth star and the rate button. The outcome is read from the
 * default MMKV store, where IS_USER_RATE and OPENED_STORE_OR_FEEDBACK must both become true.
 * IS_USER_RATE is checked false first, so the change can only come from the clicks.
 */
package com.calvofen.flash.call.ui.setting

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.stubserver.ContentServer
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen's rate row: five stars mark the user as having rated and sent to the store. */
@RunWith(RobolectricTestRunner::class)
class SettingRateTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /**
     * Advances the main looper clock in seconds × 10 steps of 100 ms.
     */
    private fun idle(seconds: Int) =
        repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun fiveStarsOnTheRateRowRecordTheRating() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigates straight to settings once the start has settled, without passing through home.
        host.navController.navigate(R.id.settingFragmentFragment)
        idle(2)
        assertFalse(MMKV.defaultMMKV().decodeBool("IS_USER_RATE", false))

        activity.findViewById<View>(R.id.llRate)!!.performClick()
        idle(1)
        val rate = ShadowDialog.getLatestDialog()
        // The rate dialog's views belong to another module, so their ids come from that module's R
        // class.
        rate.findViewById<View>(com.test.dialognew.R.id.ivStar5)!!.performClick()
        idle(1)
        rate.findViewById<View>(com.test.dialognew.R.id.btnRate)!!.performClick()
        idle(1)

        assertTrue(MMKV.defaultMMKV().decodeBool("IS_USER_RATE", false))
        assertTrue(MMKV.defaultMMKV().decodeBool("OPENED_STORE_OR_FEEDBACK", false))
    }
}
