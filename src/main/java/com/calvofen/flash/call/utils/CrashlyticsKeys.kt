package com.calvofen.flash.call.utils

import com.google.firebase.crashlytics.KeyValueBuilder

/**
 * Passed to setCustomKeys to copy every AppState.infoMap entry as a Crashlytics key.
 */
object CrashlyticsKeys : (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        AppState.infoMap.forEach { builder.key(it.key, it.value) }
    }
}
