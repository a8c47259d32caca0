/*
 * Starts MainActivity from a launcher intent under Robolectric and checks which nav destination
 * the start flow reaches under different stored state: a first open, a Remote Config value,
 * FIRST_OPEN false, a stored holiday state and an old-format setting. firstOpen clears state that
 * outlives each test's application before and after every test. start sets up the activity and
 * idles eight seconds of looper time so the splash can finish. nav and destination read the nav
 * host's controller, and tests that set other keys restore them in finally blocks.
 */
package com.calvofen.flash.call.ui.splash

import com.calvofen.flash.call.idleUntil
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.CacheStore
import app.core.PreferencesHolder
import app.core.SettingsHolder
import app.core.ThreeItemBinding
import app.core.putInt
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.R
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.calvofen.flash.call.utils.PhoneStateSetting
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.data.models.DataState
import com.calvofen.stubserver.ContentServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The start flow from the launcher activity: splash, language, onboarding, the favourite choice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /**
     * Gives each test a fresh directory; here it holds the Remote Config values file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * PreferencesHolder's store outlives each test's app: every test starts, and leaves, a first open. Remote
     * Config's values outlive it too: none are set.
     */
    @Before
    @After
    fun firstOpen() {
        PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN")
        System.clearProperty("remote.config")
        FirebaseRemoteConfig.getInstance().reset()
    }

    private fun idle(seconds: Long) {
        repeat((seconds * 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * setup() takes the activity through create, start and resume; the eight idle seconds that
     * follow let the splash's delayed navigation run before the caller reads the destination.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also { idle(8) }

    private val MainActivity.nav
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun MainActivity.destination(): Int = nav.currentDestination!!.id

    @Test
    fun firstRunGoesFromSplashThroughLanguageOnboardingAndTheFavouriteChoiceToTheOnlinePreview() {
        val controller = start()
        var activity = controller.get()
        // On a first open with no Remote Config values, the splash goes to the language list.
        assertEquals(R.id.languageFragment, activity.destination())

        // Picks the second language of the list (French), then saves.
        val list = activity.findViewById<RecyclerView>(R.id.rvLanguage)!!
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        idle(1)
        // A layout pass of its own, so the row exists however the window was sized when the list filled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The click only selects the row; the save button is what stores the choice.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1)
        activity.findViewById<View>(R.id.ivSave)!!.performClick()
        idle(3)
        // Saving recreates the activity with the chosen locale (applyLanguage).
        activity = controller.get()
        assertEquals(R.id.onBoardFragment, activity.destination())
        // The choice is checked in three places: the language_setting shared preferences,
        // CacheStore, and the new activity's configuration.
        assertEquals("fr", activity.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
            .getString("key_language", null))
        assertEquals("fr", CacheStore.language?.locale)
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        // Neither the splash nor the language screen stays under the onboarding.
        assertNull(activity.nav.previousBackStackEntry)

        // Next, Next, Get started.
        repeat(3) {
            val pager = activity.findViewById<ViewPager2>(R.id.viewPager)!!
            val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!
            page.findViewById<View>(R.id.tvNext)!!.performClick()
            idle(2)
        }
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())

        // With a connection, "Let's go" with nothing picked opens the online background preview.
        reportConnection()
        activity.findViewById<View>(R.id.tvLetGo)!!.performClick()
        idle(3)
        assertEquals(R.id.previewBackgroundNewFragment, activity.destination())
        val preview = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as PreviewBackgroundNewFragment
        // Reached from Let's go, the preview's arguments must mark it online.
        assertTrue(preview.args.isOnline)
        // The list comes from the content server on IO threads.
        val online = preview.viewModel.onlineBackgroundsState
        // Polled through the shared helper because the load finishes off the main thread.
        idleUntil { online.value is DataState.Success }
        assertTrue((online.value as DataState.Success).data.isNotEmpty())
    }

    @Test
    fun aFirstRunWhoseRemoteConfigDisablesTheLanguageListGoesFromSplashToOnboarding() {
        // A JSON values file whose path goes into the remote.config property; firstOpen clears the
        // property and Remote Config after the test.
        val values = folder.newFile("remote.json").apply { writeText("""{"disable_language_fo": true}""") }
        System.setProperty("remote.config", values.path)
        assertEquals(R.id.onBoardFragment, start().get().destination())
    }

    @Test
    fun aLaterStartSkipsLanguageAndOnboardingLetsGoNeedsAConnectionAndBackAsksForASecondOne() {
        // As the home screen marks it once opened.
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        val activity = start().get()
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())

        // Without a connection (the host's network has no internet capability), "Let's go" only tells the user.
        activity.findViewById<View>(R.id.tvLetGo)!!.performClick()
        idle(1)
        // The toast is the only effect: the destination stays the favourite choice.
        assertEquals(activity.getString(R.string.no_connection_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())

        // The favourite choice is the first screen: a first back only tells how to leave (a second would end the process).
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1)
        assertEquals(activity.getString(R.string.do_this_2_times_in_a_row_to_exit_the_application),
            ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())
    }

    @Test
    fun skipWithNoFavouriteStoredOpensTheBackgroundPreview() {
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        val activity = start().get()
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())

        activity.findViewById<View>(R.id.tvSkip)!!.performClick()
        idle(3)
        assertEquals(R.id.previewBackgroundNewFragment, activity.destination())
    }

    @Test
    fun aStoredChristmasStateShowsTheChristmasSplashInsteadOfTheNormalOne() {
        // As the remote config stored it at an earlier start (HOLIDAY_STATE 1).
        CacheStore.mmkv.putInt(1, "HOLIDAY_STATE")
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            var splash: ThreeItemBinding? = null
            // Registered before setup and recursively (true), so the callback sees the splash
            // inside the nav host as it resumes. The binding is captured then because the splash
            // may be gone by the time setup returns.
            controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        if (f is SplashFragment) splash = f.binding
                    }
                }, true
            )
            controller.setup()
            // The holiday splash shows the first layout with its centre icon hidden and hides the
            // other two layouts.
            assertEquals(View.VISIBLE, splash!!.first.root.visibility)
            assertEquals(View.GONE, splash!!.first.imageViewIconCenter.visibility)
            assertEquals(View.GONE, splash!!.second.root.visibility)
            assertEquals(View.GONE, splash!!.third.root.visibility)
        } finally {
            // Restored to 0 so later tests get the normal splash.
            CacheStore.mmkv.putInt(0, "HOLIDAY_STATE")
        }
    }

    @Test
    fun theSplashMovesAFirstVersionSettingToTheSecondVersionKey() {
        // Stores a first-version setting under the old key in the default MMKV; the splash run by
        // start is expected to migrate it.
        MMKV.defaultMMKV().encode("KEY_CURRENT_SETTING", PhoneStateSetting(isEnableFlash = false, volume = 7))
        try {
            start()
            val stored = SettingsHolder.loadSettings()
            assertEquals(false, stored.enableFlash)
            assertEquals(7, stored.volume)
            // The outgoing settings take the migrated volume too.
            assertEquals(7, SettingsHolder.loadOutgoingSettings().volume)
            // The old key must be gone after the migration.
            assertEquals(false, MMKV.defaultMMKV().containsKey("KEY_CURRENT_SETTING"))
        } finally {
            // Resets the cached settings, which would otherwise carry volume 7 into later tests.
            SettingsHolder.cachedSettings = PhoneStateSettingV2()
        }
    }
}
