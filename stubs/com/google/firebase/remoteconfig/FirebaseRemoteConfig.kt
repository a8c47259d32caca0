// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry). There is
// no server: a fetch activates nothing, and the app sets no in-app defaults, so every key answers with the static
// default of its type (false, 0, "").
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun reset(): Task<Void?> {
        configSettings = FirebaseRemoteConfigSettings.Builder().build()
        return Tasks.forResult(null)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(null)

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getDouble(key: String): Double = getValue(key).asDouble()

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = emptyMap()

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** A value of the config; an unset one reads as its type's static default. */
class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun asString(): String = value ?: ""
    fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L
    fun asDouble(): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        @set:JvmName("assignMinimumFetchIntervalInSeconds")
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply { minimumFetchIntervalInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

val com.google.firebase.Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
