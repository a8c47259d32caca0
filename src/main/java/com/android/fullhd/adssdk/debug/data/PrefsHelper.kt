/*
 * Wraps the private SharedPreferences file "adsm_prefs", opened lazily from AdsSDK.getApp(). If
 * opening it throws, every write is ignored and every read returns the given default. The
 * force-real-ad flag is stored under KEY_FORCE_AD_REAL.
 */
package com.android.fullhd.adssdk.debug.data

import android.content.Context
import com.android.fullhd.adssdk.AdsSDK

object PrefsHelper {
    private const val PREF_NAME = "adsm_prefs"
    const val KEY_FORCE_AD_REAL = "KEY_1"

    /**
     * lazy caches the first result, null included, so a failed first open is never retried.
     */
    private val prefs by lazy {
        try {
            AdsSDK.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        } catch (e: Exception) {
            null
        }
    }

    fun clear() {
        prefs?.edit()?.clear()?.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk asynchronously, but reads see the new value at once.
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return prefs?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun getString(key: String, default: String = ""): String {
        return prefs?.getString(key, default) ?: default
    }

    fun isShowAdReal(): Boolean {
        return getBoolean(KEY_FORCE_AD_REAL, false)
    }

    fun setShowAdReal(isReal: Boolean) {
        putBoolean(KEY_FORCE_AD_REAL, isReal)
    }
}
