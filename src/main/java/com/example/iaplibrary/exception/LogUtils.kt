package com.example.iaplibrary.exception

import com.example.iaplibrary.IapConnectorV2
import app.core.LogHelper

/**
 * Both functions log only while IapConnectorV2.isDebug is set.
 */
internal object LogUtils {
    internal fun debug(tag: String, message: String?) {
        if (IapConnectorV2.isDebug) LogHelper.log(20, tag)
    }

    internal fun e(tag: String, message: String?) {
        if (IapConnectorV2.isDebug) LogHelper.log(20, tag)
    }
}
