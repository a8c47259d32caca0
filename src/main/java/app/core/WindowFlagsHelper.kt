package app.core

import android.app.Activity

/** Lets the call screen show over the lock screen and turn the screen on (API 27+). */
object WindowFlagsHelper {
    fun showOnLockScreen(activity: Activity) = activity.setShowWhenLocked(true)

    fun turnScreenOn(activity: Activity) = activity.setTurnScreenOn(true)
}
