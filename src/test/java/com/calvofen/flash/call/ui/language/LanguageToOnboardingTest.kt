package com.calvofen.flash.call.ui.language

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.core.PreferencesHolder
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.stubserver.ContentServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's language step: saving on the language screen goes on to the onboarding. */
@RunWith(RobolectricTestRunner::class)
class LanguageToOnboardingTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    /** PreferencesHolder's store outlives each test's app, and earlier classes' starts leave the first open done. */
    @Before
    fun firstOpen() {
        PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN")
    }

    private fun idle(seconds: Int) =
        repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun currentDestination(activity: MainActivity): Int {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun savingTheLanguageOnFirstOpenGoesOnToTheOnboarding() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(5)
        assertEquals(R.id.languageFragment, currentDestination(controller.get()))

        controller.get().findViewById<android.view.View>(R.id.ivSave)!!.performClick()
        idle(5)

        // The save recreates the activity in the chosen language; the onboarding is then on top.
        assertEquals(R.id.onBoardFragment, currentDestination(controller.get()))
        val stored = controller.get().getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        assertEquals("en", stored.getString("key_language", null))
    }
}
