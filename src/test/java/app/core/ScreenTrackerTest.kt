/*
 * Reads back, through the app's FirebaseAnalytics userProperties, what ScreenTracker and
 * UserPropertyManager set. The first test checks which screen becomes current and which becomes
 * previous. The second checks that an unchanged property is resent only when forced.
 */
package app.core

import android.app.Application
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import com.calvofen.flash.call.utils.tracking.UserPropertyManager.Prop
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ScreenTrackerTest {
    private val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun aTrackedScreenBecomesTheCurrentScreenPropertyAndAnEmptyNameIsIgnored() {
        ScreenTracker.trackScreen("screen_home")
        ScreenTracker.trackScreen("screen_iap")
        // An empty name changes nothing. After home, then iap, then "", current is iap and
        // previous is still home.
        ScreenTracker.trackScreen("")
        assertEquals("screen_iap", analytics.userProperties[Prop.CurrentScreen.name])
        assertEquals("screen_home", ScreenTracker.previousScreen)
    }

    @Test
    fun anUnchangedPropertyIsResentOnlyWhenForced() {
        UserPropertyManager.setProperty(Prop.IsFo, "false", false)
        // Only the analytics side loses the key, while the manager still holds "false". So the
        // unforced call below sends nothing, and only the forced call restores the key.
        analytics.userProperties.remove(Prop.IsFo.name)
        UserPropertyManager.setProperty(Prop.IsFo, "false", false)
        assertFalse(analytics.userProperties.containsKey(Prop.IsFo.name))
        UserPropertyManager.setProperty(Prop.IsFo, "false", true)
        assertEquals("false", analytics.userProperties[Prop.IsFo.name])
    }
}
