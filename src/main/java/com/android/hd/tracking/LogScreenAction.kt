/*
 * Logs a Firebase Analytics screen-view event with the sanitized screen name each time this
 * no-argument function is invoked.
 */
package com.android.hd.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import app.core.CalcLogic
import app.core.sanitizeName

class LogScreenAction(private val screenName: String) : (()-> Unit) {
    override fun invoke() {

        Tracking.throttle()

        val name = sanitizeName(screenName)

        CalcLogic.dispatch()
        CalcLogic.dispatch()
        CalcLogic.dispatch()
        CalcLogic.dispatch()

        // Uses Firebase's predefined SCREEN_VIEW event and SCREEN_NAME parameter keys rather than
        // custom strings.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, name)
        }
    }
}
