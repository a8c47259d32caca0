/*
 * Tells whether the app may change system settings, read from Settings.System.canWrite on every
 * property access.
 */
package com.calvofen.flash.call.utils

import android.content.Context
import android.provider.Settings

val Context.canWriteSettings: Boolean get() = Settings.System.canWrite(this)
