/*
 * Checks that the launcher intent resolves to exactly one activity, MainActivity itself or an
 * alias pointing at it, inside RalretiaApplication. It then starts that activity with a fragment
 * lifecycle listener attached before setup, so every fragment that reaches onResume is recorded in
 * order. The first recorded fragment from the app's ui package must be SplashFragment, with its
 * app-name text visible when it resumes.
 */
package com.calvofen.flash.call.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calvofen.flash.call.R
import com.calvofen.flash.call.RalretiaApplication
import com.calvofen.flash.call.ui.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts from its launcher activity, in its own Application, and shows the splash screen first. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun launcherOpensTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RalretiaApplication)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test if no activity, or more than one, answers the launcher intent.
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        // An activity-alias reports its target in targetActivity; a plain activity leaves it null,
        // so its own name is compared.
        assertEquals(MainActivity::class.java.name, info.targetActivity ?: info.name)

        val controller = Robolectric.buildActivity(MainActivity::class.java, launch)
        val shown = mutableListOf<Fragment>()
        val splashLayouts = mutableListOf<Any?>()
        // Registered on the built but not yet created activity, so fragments added during setup
        // are not missed; true also reports nested child fragments.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    shown += f
                    if (f is SplashFragment) {
                        // Records null if the splash layout has no such view, which makes the list
                        // differ from listOf(VISIBLE).
                        splashLayouts += f.requireView().findViewById<View>(R.id.text_view_app_name)?.visibility
                    }
                }
            }, true
        )
        controller.setup()

        // Fragments from other packages, such as the androidx navigation host, are dropped so the
        // first entry is one of the app's own screens.
        val screens = shown.filter { it.javaClass.name.startsWith("com.calvofen.flash.call.ui.") }
        assertTrue(screens.first() is SplashFragment)
        assertEquals(listOf<Any?>(View.VISIBLE), splashLayouts)
    }
}
