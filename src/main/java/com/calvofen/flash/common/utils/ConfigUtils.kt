package com.calvofen.flash.common.utils

import android.content.Context

object ConfigUtils {
    fun isNetworkAvailable(context: Context): Boolean = context.isInternetAvailable()
}
