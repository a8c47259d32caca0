package com.calvofen.flash.call.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.CacheStore
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.stubserver.ContentServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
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

    private fun idle(seconds: Long) {
        repeat((seconds * 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also { idle(8) }

    private fun MainActivity.destination(): Int =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination!!.id

    @Test
    fun firstRunGoesFromSplashThroughLanguageAndOnboardingToTheFavouriteChoice() {
        val controller = start()
        var activity = controller.get()
        assertEquals(R.id.languageFragment, activity.destination())

        // Picks the second language of the list (French), then saves.
        val list = activity.findViewById<RecyclerView>(R.id.rvLanguage)!!
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        idle(1)
        // A layout pass of its own, so the row exists however the window was sized when the list filled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1)
        activity.findViewById<View>(R.id.ivSave)!!.performClick()
        idle(3)
        // Saving recreates the activity with the chosen locale (applyLanguage).
        activity = controller.get()
        assertEquals(R.id.onBoardFragment, activity.destination())
        assertEquals("fr", activity.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
            .getString("key_language", null))
        assertEquals("fr", CacheStore.language?.locale)
        assertEquals("fr", activity.resources.configuration.locales[0].language)

        // Next, Next, Get started.
        repeat(3) {
            val pager = activity.findViewById<ViewPager2>(R.id.viewPager)!!
            val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!
            page.findViewById<View>(R.id.tvNext)!!.performClick()
            idle(2)
        }
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())
    }

    @Test
    fun aLaterStartSkipsLanguageAndOnboardingAndLetsGoNeedsAConnection() {
        // As the home screen marks it once opened.
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        val activity = start().get()
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())

        // Without a connection (the host's network has no internet capability), "Let's go" only tells the user.
        activity.findViewById<View>(R.id.tvLetGo)!!.performClick()
        idle(1)
        assertEquals(activity.getString(R.string.no_connection_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseFavoriteFragment, activity.destination())
    }
}
