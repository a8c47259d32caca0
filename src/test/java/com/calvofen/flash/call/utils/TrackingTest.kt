/*
 * Logs two screen events through Tracking and reads the last one back from the Firebase Analytics
 * instance's recorded events. The second event must name the first screen as its previous screen
 * and carry its own engagement time.
 */
package com.calvofen.flash.call.utils

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TrackingTest {
    @Test
    fun aScreenEventReachesAnalyticsWithItsParameters() {
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // This call only sets the screen that the next event reports as previous.
        Tracking.logScreen(Tracking.home, 1500L)
        Tracking.logScreen("open_screen_21", 2500L)

        val event = analytics.loggedEvents.last()
        assertEquals("open_screen_21", event.name)
        assertEquals(Tracking.home, event.params!!.getString(Tracking.previous_screen))
        // The engagement time is stored as the string "2500", not as a number.
        assertEquals("2500", event.params!!.getString(Tracking.engagement_time))
    }
}
