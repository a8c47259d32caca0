/*
 * Reads and writes boolean flags in the default MMKV store, each under its own key, with a fixed
 * default when the key is missing.
 */
package com.calvofen.flash.call.utils

import com.tencent.mmkv.MMKV

object MMKVUtils {
    fun isFistOpen(): Boolean {
        // Any store error is treated as a first open.
        return try {
            MMKV.defaultMMKV().decodeBool("FIRST_OPEN", true)
        } catch (e: Exception) {
            true
        }
    }

    fun setFistOpen() {
        runCatching {
            MMKV.defaultMMKV().encode("FIRST_OPEN", false)
        }
    }

    /**
     * apply returns the value read before it writes false, so only the first call ever returns
     * true and every later call returns false.
     */
    fun isFistPreviewScreen() = MMKV.defaultMMKV().decodeBool("FIRST_PREVIEW_SCREEN_SCREEN", true)
        .apply { MMKV.defaultMMKV().encode("FIRST_PREVIEW_SCREEN_SCREEN", false) }

    fun setStatusChristmas(status: Boolean) {
        MMKV.defaultMMKV().encode("LAST_IS_VIEW_CHRISTMAS", status)
    }

    fun isShowChristmas() = MMKV.defaultMMKV().decodeBool("LAST_IS_VIEW_CHRISTMAS", false)

    fun setShowPermissionXiaomi(isShow: Boolean) {
        MMKV.defaultMMKV().encode("KEY_SHOW_PERMISSIONS_XIAOMI", isShow)
    }

    /**
     * Stays true until the setter stores false.
     */
    fun isShowPermissionXiaomi() = MMKV.defaultMMKV().decodeBool("KEY_SHOW_PERMISSIONS_XIAOMI", true)

    fun  isUserRate() = MMKV.defaultMMKV().decodeBool("IS_USER_RATE", false)
    fun  setUserRate() {
        MMKV.defaultMMKV().encode("IS_USER_RATE", true)
    }

}
