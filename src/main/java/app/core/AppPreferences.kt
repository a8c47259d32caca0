package app.core

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (MMKV's default instance). The int accessors take the value first and
 * the key second, as their callers write them.
 */
object AppPreferences {
    @JvmStatic
    fun getInstance(): MMKV = MMKV.defaultMMKV()
}

fun MMKV.getInt(defaultValue: Int, key: String): Int = decodeInt(key, defaultValue)

fun MMKV.putInt(value: Int, key: String) {
    encode(key, value)
}

fun MMKV.putObject(key: String, value: Parcelable?) {
    encode(key, value)
}
