package com.calvofen.flash.call.ui.choose_favorite

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.core.CacheStore
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.stubserver.ContentServer
import java.nio.file.Paths
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The content job from the launcher activity: the favourite choice lists the background categories
 * that the Hilt component's content API fetches from the server stand-in, and lists them again from
 * the client's HTTP cache when the server no longer answers.
 */
@RunWith(RobolectricTestRunner::class)
class ContentFromStartTest {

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

    @Test
    fun theCategoriesComeFromTheServerAndFromTheHttpCacheOnceItStops() {
        val server = ContentServer.start(Paths.get("stubs/data").toAbsolutePath(), 0)
        System.setProperty("content.server", server.baseUrl())
        // A later start, as the home screen marks it: the launcher goes straight to the favourite choice.
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        try {
            val first = startOnTheFavouriteChoice()
            assertEquals(listOf("Nature", "Ocean"), texts(first.findViewById<View>(R.id.epoxy)!!))
            first.finish()
            server.stop()

            val second = startOnTheFavouriteChoice()
            assertEquals(listOf("Nature", "Ocean"), texts(second.findViewById<View>(R.id.epoxy)!!))
        } finally {
            server.stop()
            System.clearProperty("content.server")
        }
    }
}
