package app.core

import androidx.core.os.bundleOf
import com.calvofen.flash.call.utils.tracking.UserPropertyManager
import com.calvofen.flash.call.utils.tracking.UserPropertyManager.Prop

/**
 * Tracks screen analytics including:
 * - Screen enter time
 * - Engagement metrics (time spent on screen)
 * - Previous screen for navigation flow analysis
 */
object ScreenTracker {
    /**
     * The literal string "null" is the initial value, so the first previous_screen sent carries
     * that text.
     */
    var currentScreen: String = "null"
    var previousScreen: String = "null"
    var screenEnterTime: Long = System.currentTimeMillis()

    fun trackScreen(screenName: String?) {
        if (screenName.isNullOrEmpty()) return

        // Track previous screen before updating
        if (currentScreen != screenName) {
            previousScreen = currentScreen
            currentScreen = screenName
        }

        // The enter time resets even when the same screen is tracked again, so engagement counts
        // from the latest call.
        screenEnterTime = System.currentTimeMillis()
        UserPropertyManager.setNonEmptyProperty(Prop.CurrentScreen, screenName)
    }

    /**
     * Bắn kèm previous_screen và engagement_time (ms)
     */
    fun logEngagement(screenName: String?) {
        if (screenName.isNullOrEmpty()) return

        AnalyticsUtils.logEventWithBundle(
            screenName,
            bundleOf(
                "previous_screen" to previousScreen,
                "engagement_time" to (System.currentTimeMillis() - screenEnterTime).toString()
            )
        )
    }
}
