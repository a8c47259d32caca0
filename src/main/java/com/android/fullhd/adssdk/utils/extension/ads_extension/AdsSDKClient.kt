/*
 * Reads the advertising ID on an IO coroutine and hands it, or any exception thrown while reading
 * it, to callbacks that run on the main thread.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun getClientAdID(context: Context, onSuccess: (String?) -> Unit, onFailed: (Throwable) -> Unit) {
    // Failures are reported back on the main thread
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        CoroutineScope(Dispatchers.Main).launch {
            onFailed(throwable)
        }
    }
    CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
        // This is a blocking lookup, so it runs on the IO dispatcher; if it throws, onSuccess is
        // never reached and the handler passes the error to onFailed.
        val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        withContext(Dispatchers.Main) {
            onSuccess(adInfo.id)
        }
    }
}
