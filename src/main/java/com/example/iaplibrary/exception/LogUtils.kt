/*
 * Forwards debug and error messages to Android Log only while IapConnectorV2.isDebug is set,
 * logging a null message as empty text.
 */
package com.example.iaplibrary.exception

import com.example.iaplibrary.IapConnectorV2
import android.util.Log

internal object LogUtils {
    internal fun debug(tag: String, message: String?) {
        if (IapConnectorV2.isDebug) Log.d(tag, message.orEmpty())
    }

    internal fun e(tag: String, message: String?) {
        if (IapConnectorV2.isDebug) Log.e(tag, message.orEmpty())
    }
}
