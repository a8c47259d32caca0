// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry). The server
// is a file: the system property `remote.config` names a JSON object of key -> value (a string, number, boolean, or
// a JSON value, kept as its JSON text), which fetchAndActivate reads and activates, at most once a minimum fetch
// interval, as the settings give it. A key it holds answers its value, with source remote; any other key, and every
// key while the property is unset, answers its type's static default (false, 0, ""): the app sets no in-app defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    @Volatile
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    @Volatile
    private var activated: Map<String, String> = emptyMap()

    @Volatile
    private var fetchedAt: Long? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /**
     * Reads the file that `remote.config` names and activates its values; true when they were activated. Within
     * the minimum fetch interval of the last fetch, or with the property unset, nothing is fetched (false).
     */
    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty("remote.config")?.takeIf { it.isNotEmpty() } ?: return Tasks.forResult(false)
        val last = fetchedAt
        val now = System.currentTimeMillis()
        if (last != null && now - last < configSettings.minimumFetchIntervalInSeconds * 1000) return Tasks.forResult(false)
        return try {
            val json = JSONObject(File(path).readText())
            activated = json.keys().asSequence().associateWith { json.get(it).toString() }
            fetchedAt = now
            Tasks.forResult(true)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /** Drops the activated values and the settings, and the time of the last fetch. */
    fun reset(): Task<Void?> {
        activated = emptyMap()
        fetchedAt = null
        configSettings = FirebaseRemoteConfigSettings.Builder().build()
        return Tasks.forResult(null)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = activated[key].let {
        FirebaseRemoteConfigValue(it, if (it == null) VALUE_SOURCE_STATIC else FirebaseRemoteConfig.VALUE_SOURCE_REMOTE)
    }

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()

    /** The activated values. */
    val all: Map<String, FirebaseRemoteConfigValue>
        get() = activated.keys.associateWith { getValue(it) }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** A value of the config; an unset one reads as its type's static default. */
class FirebaseRemoteConfigValue internal constructor(private val value: String?, internal val origin: Int) {
    fun asString(): String = value ?: ""
    fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L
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
