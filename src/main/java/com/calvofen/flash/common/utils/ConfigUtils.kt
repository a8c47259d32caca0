package com.calvofen.flash.common.utils

import android.content.Context
import app.core.getAdmobConfigChecksum
import app.core.isDeviceNotRooted

object ConfigUtils {
    fun isNetworkAvailable(context: Context): Boolean = context.isInternetAvailable()

    /** True when no root is found. */
    fun isNormalUser(context: Context): Boolean = context.isDeviceNotRooted()

    /** SHA-256 of the bundled ad config (admobV4.json). */
    fun getFileAdHash(context: Context): String = context.getAdmobConfigChecksum()
}
