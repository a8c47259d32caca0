/*
 * Fills a Firebase parameter builder with a fixed previous-screen value and the milliseconds
 * elapsed since startup.
 */
package com.android.hd.tracking

import com.google.firebase.analytics.ktx.ParametersBuilder

import app.core.Startup

object ScreenPauseParams : ((ParametersBuilder) -> Unit) {
    override fun invoke(parameter: ParametersBuilder) {
        val lastScreenName =  "null"
        // Measured from Startup.START_TIME_MILLIS, so 90,000 ms after startup becomes the string
        // "90000".
        val duration = System.currentTimeMillis() - Startup.START_TIME_MILLIS
        parameter.apply {
            param("previous_screen", lastScreenName)
            param("engagement_time", duration.toString())
        }
    }
}
