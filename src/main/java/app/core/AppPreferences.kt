package app.core

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (MMKV's default instance). The int accessors take the value first and
 * the key second, as their callers write them.
 */
class AppPreferences private constructor(private val mmkv: MMKV) {
    fun getInt(defaultValue: Int, key: String): Int = mmkv.getInt(defaultValue, key)

    fun putInt(value: Int, key: String) = mmkv.putInt(value, key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun <T : Parcelable> getObject(key: String, clazz: Class<T>): T? = mmkv.decodeParcelable(key, clazz)

    fun putObject(key: String, value: Parcelable?) = mmkv.putObject(key, value)

    companion object {
        @JvmStatic
        fun getInstance(): AppPreferences = AppPreferences(MMKV.defaultMMKV())
    }
}

fun MMKV.getInt(defaultValue: Int, key: String): Int = decodeInt(key, defaultValue)

fun MMKV.putInt(value: Int, key: String) {
    encode(key, value)
}

fun MMKV.putObject(key: String, value: Parcelable?) {
    encode(key, value)
}
