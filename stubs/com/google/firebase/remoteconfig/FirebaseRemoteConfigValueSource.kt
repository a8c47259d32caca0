// Stand-in for Firebase Remote Config's value sources (com.google.firebase:firebase-config, not served by the
// registry). The stand-in fetches nothing and holds no in-app defaults, so every value is static.
package com.google.firebase.remoteconfig

private const val VALUE_SOURCE_STATIC = 0

/** A value that came from the server; none does here. */
val FirebaseRemoteConfig.Companion.VALUE_SOURCE_REMOTE: Int get() = 2

val FirebaseRemoteConfigValue.source: Int get() = VALUE_SOURCE_STATIC
