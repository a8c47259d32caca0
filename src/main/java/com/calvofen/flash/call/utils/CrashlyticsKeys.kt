package com.calvofen.flash.call.utils

import com.google.firebase.crashlytics.KeyValueBuilder

/**
 * Passed to setCustomKeys to copy every CurrentInfoApp.deviceInfoMap entry as a Crashlytics key.
 */
object CrashlyticsKeys : (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        CurrentInfoApp.deviceInfoMap.forEach { builder.key(it.key, it.value) }
    }
}
