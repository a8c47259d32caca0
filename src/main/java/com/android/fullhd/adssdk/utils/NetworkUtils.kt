package com.android.fullhd.adssdk.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.core.DebugLogger
import app.core.NetworkAvailabilityCallback
import app.core.isNetworkConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

object NetworkUtils {

    /**
     * Registers network changes and returns a Flow with the current connection status.
     * - Automatically unregisters the callback when the collection is cancelled.
     * - On failure, logs the error and emits the current connection status.
     */
    fun registerNetworkChange(context: Application): Flow<Boolean> {
        return callbackFlow {
            // Initial
            trySend(context.isNetworkConnected)
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val nc = NetworkAvailabilityCallback(this, 0)
            // A registration failure is swallowed, and the flow stays open with only the initial
            // value.
            runCatching {
                connectivityManager?.registerDefaultNetworkCallback(nc)
            }
            // Unregister
            awaitClose {
                // Runs on cancellation. It is a no-op if the service was null.
                connectivityManager?.unregisterNetworkCallback(nc)
            }
        }.flowOn(Dispatchers.IO).catch { throwable ->
            DebugLogger.logError("NetworkUtils", throwable.message.toString())
            // Upstream errors end the flow with one final status emission.
            emit(context.isNetworkConnected)
        }
    }
}
