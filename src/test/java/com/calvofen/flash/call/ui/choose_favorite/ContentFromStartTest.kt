package com.calvofen.flash.call.ui.choose_favorite

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.core.BackgroundFileHelper
import app.core.CacheStore
import app.core.PreferencesHolder
import app.core.SettingsHolder
import com.calvofen.flash.call.R
import com.calvofen.flash.call.idleUntil
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.stubserver.ContentServer
import com.tencent.mmkv.MMKV
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The content job from the launcher activity: the favourite choice lists the background categories
 * that the Hilt component's content API fetches from the server stand-in, and lists them again from
 * the client's HTTP cache when the server no longer answers; on a first open it also fetches the server's
 * default theme (the module config) and keeps it as the call screen's setting once its video is saved.
 */
@RunWith(RobolectricTestRunner::class)
class ContentFromStartTest {

    @Before
    fun connected() = reportConnection()

    private fun startOnTheFavouriteChoice(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.chooseFavoriteFragment, nav.currentDestination!!.id)
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's texts, after a layout pass of its own, so every row exists however the window was sized. */
    private fun listed(activity: MainActivity): List<String> {
        val list = activity.findViewById<View>(R.id.epoxy)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return texts(list)
    }

    @Test
    fun theCategoriesComeFromTheServerAndFromTheHttpCacheOnceItStops() {
        val server = ContentServer.start(Paths.get("stubs/data").toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
        // A later start, as the home screen marks it: the launcher goes straight to the favourite choice.
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        try {
            val first = startOnTheFavouriteChoice()
            idleUntil { listed(first).isNotEmpty() } // the client answers on its own thread
            assertEquals(listOf("Nature", "Ocean"), listed(first))
            first.finish()
            server.stop()

            val second = startOnTheFavouriteChoice()
            idleUntil { listed(second).isNotEmpty() } // the client answers on its own thread
            assertEquals(listOf("Nature", "Ocean"), listed(second))
        } finally {
            server.stop()
            System.clearProperty("content.server")
            PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN")
        }
    }

    @Test
    fun aFirstOpenKeepsTheServersDefaultThemeOnceItsVideoIsSaved() {
        val server = ContentServer.start(Paths.get("stubs/data").toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
        PreferencesHolder.getMmkv().removeValueForKey("FIRST_OPEN")
        SettingsHolder.cachedSettings = PhoneStateSettingV2()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .navController.navigate(R.id.chooseFavoriteFragment)
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

            val stored = MMKV.defaultMMKV().decodeParcelable("KEY_CURRENT_SETTINGV2", PhoneStateSettingV2::class.java)!!
            assertEquals("background-default-server", stored.background.id)
            assertEquals(server.baseUrl() + "/media/clip.mp4", stored.background.urlVideo)
            val video = BackgroundFileHelper.getBackgroundFile(RuntimeEnvironment.getApplication(), stored.background)
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/media/clip.mp4")), video.readBytes())
        } finally {
            server.stop()
            System.clearProperty("content.server")
            SettingsHolder.cachedSettings = PhoneStateSettingV2()
        }
    }
}
