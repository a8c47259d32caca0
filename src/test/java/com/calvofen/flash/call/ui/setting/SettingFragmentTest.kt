/*
 * Drives the settings screen of MainActivity under Robolectric with native graphics, against a
 * content server started once for the class. Setup marks the run as a later start and launches the
 * activity. It then leaves the favourite choice through its presenter, taps home's settings icon
 * with a touch down/up pair and checks that settings is the destination. Each test taps one
 * settings row and checks the intent started, the screen reached or the dialog shown.
 */
package com.calvofen.flash.call.ui.setting

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.core.AdmobOpenResume
import app.core.CacheStore
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.tapAt
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.ui.language.LanguageFragment
import com.calvofen.stubserver.ContentServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The settings screen, opened from home's settings item on a later start. Home is reached through the favourite
 * choice's presenter (AdsViewModel.close), whose callers in this tree nothing starts yet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingFragmentTest {
    /**
     * A class rule, so one content server serves every test in this class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    private lateinit var activity: MainActivity

    /**
     * Advances the main looper clock in 100 ms steps, seconds × 10 of them: idle(8) runs 80 steps,
     * enough for the splash delays and navigation transactions to complete.
     */
    private fun idle(seconds: Long) {
        repeat((seconds * 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * A getter, re-read on each access, because the nav host's fragments change as the tests
     * navigate.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The fragment the nav host shows now; tests cast it to the screen they expect, so a wrong
     * destination fails with a cast error.
     */
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!

    @Before
    fun openSettings() {
        // FIRST_OPEN false makes the start skip language and onboarding and land on the favourite
        // choice.
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        idle(8)
        // The favourite choice's way home (its presenter), then the settings icon of home's header.
        (screen as ChooseFavoriteFragment).presenter.close()
        idle(3)
        val item = (screen as HomeFragment).binding!!.styleTwo.imageViewSetting
        // A real touch down/up pair at (1, 1) inside the view, the up 50 ms after the down, rather
        // than performClick.
        val t = SystemClock.uptimeMillis()
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(2)
        // Guards every test: if the tap did not reach settings, setup fails before any row is
        // clicked.
        assertEquals(R.id.settingFragmentFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun shareOffersTheAppThroughTheSystemChooser() {
        (screen as SettingFragmentFragment).binding!!.row8.performClick()
        idle(1)
        // The activity's shadow records the intents it starts; the share row must wrap an
        // ACTION_SEND in a chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is used, so its deprecation warning is silenced.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.app_name)))
    }

    @Test
    fun checkUpdateOpensTheAppsStorePage() {
        // Row 2 is pressed through the shared tapAt helper rather than performClick.
        tapAt((screen as SettingFragmentFragment).binding!!.row2)
        idle(1)
        // Read from the application's shadow, not the activity's, so the store intent is expected
        // to be started through the application context.
        val market = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.example.app", market.dataString)
    }

    @Test
    fun languageOpensTheLanguageScreenWithItsBackButton() {
        (screen as SettingFragmentFragment).binding!!.row4.performClick()
        idle(2)
        assertEquals(R.id.languageFragment, host.navController.currentDestination!!.id)
        // Not a first open: the language screen offers back.
        assertEquals(View.VISIBLE, (screen as LanguageFragment).binding!!.ivBack.visibility)
    }

    @Test
    fun permissionsShowTheGuideAndItsGotItOpensTheOverlayPermissionPage() {
        (screen as SettingFragmentFragment).binding!!.row5.performClick()
        idle(1)
        // The latest dialog shown anywhere; the guide must be showing before its got-it button is
        // clicked.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvGotIt)!!.performClick()
        idle(1)
        // The app-open ad stays away while the user is in the system settings.
        assertTrue(AdmobOpenResume.sessionAutoShowDisabled)
        // Reset by hand: the flag outlives this test and would keep the app-open ad off in later
        // ones.
        AdmobOpenResume.sessionAutoShowDisabled = false
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.action)
        assertEquals("package:" + activity.packageName, opened.dataString)
    }
}
