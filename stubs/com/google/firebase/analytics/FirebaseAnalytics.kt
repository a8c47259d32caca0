// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics, not served by the registry):
// it sends nothing and keeps what it is given (events with their parameters, user properties, default event
// parameters, the collection switch) for a reader to see.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {
    class LoggedEvent(val name: String, val params: Bundle?)

    val loggedEvents: MutableList<LoggedEvent> = Collections.synchronizedList(mutableListOf())
    val userProperties: MutableMap<String, String?> = Collections.synchronizedMap(linkedMapOf())

    @Volatile
    var defaultEventParameters: Bundle? = null
        private set

    @Volatile
    var collectionEnabled: Boolean = true
        private set

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(LoggedEvent(name, params?.let { Bundle(it) }))
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setDefaultEventParameters(parameters: Bundle?) {
        defaultEventParameters = parameters?.let { Bundle(it) }
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}
