package com.calvofen.flash.common.utils

import android.content.Context
import app.core.getAdmobConfigChecksum
import app.core.isDeviceRooted

object ConfigUtils {
    fun isNetworkAvailable(context: Context): Boolean = context.isInternetAvailable()

    /** True when no root is found (CallUtils' isDeviceRooted answers that way round). */
    fun isNormalUser(context: Context): Boolean = context.isDeviceRooted()

    /** SHA-256 of the bundled ad config (admobV4.json). */
    fun getFileAdHash(context: Context): String = context.getAdmobConfigChecksum()
}
