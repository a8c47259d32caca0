// Stand-in for Firebase Remote Config's value sources (com.google.firebase:firebase-config, not served by the
// registry). A value is remote when the last activated fetch holds its key, else static: the app sets no in-app
// defaults.
package com.google.firebase.remoteconfig

internal const val VALUE_SOURCE_STATIC = 0

/** A value that came from the fetched file. */
val FirebaseRemoteConfig.Companion.VALUE_SOURCE_REMOTE: Int get() = 2

val FirebaseRemoteConfigValue.source: Int get() = origin
