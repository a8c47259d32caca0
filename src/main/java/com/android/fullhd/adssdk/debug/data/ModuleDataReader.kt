/*
 * Reads key/value data from, and sends action calls to, the content provider whose authority is
 * the app's package name plus ".hdteam.iap.provider". Each entry point first checks with
 * isContentProviderAvailable that the provider is installed, then builds the same content URI. The
 * observe method turns the provider's rows into a Flow of maps that re-queries on every change
 * notification. The trigger methods call a named provider method and read a "success" boolean from
 * the returned Bundle, logging any exception and returning false.
 */
package com.android.fullhd.adssdk.debug.data

import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.net.toUri
import app.core.DebugLogger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

object ModuleDataReader {

    private const val TAG = "ModuleDataReader"

    /**
     * Emits one map right after registering, then a full fresh snapshot on each change; if the
     * provider is missing it emits a single empty map and stays open until collection ends.
     */
    fun observeKeyValueFromIAPModule(context: Context): Flow<Map<String, String>> = callbackFlow {
        if (isContentProviderAvailable(context)) {
            val uri = "content://${context.packageName}.hdteam.iap.provider".toUri()
            // Change callbacks arrive on the main looper, so each re-query runs on the main
            // thread.
            val handler = Handler(Looper.getMainLooper())

            val observer = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    val map = mutableMapOf<String, String>()
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    cursor?.use { cur ->
                        val colKey = cur.getColumnIndex("key")
                        val colValue = cur.getColumnIndex("value")
                        while (cur.moveToNext()) {
                            // A repeated key overwrites the earlier row, so the last row for that
                            // key wins.
                            map[cur.getString(colKey)] = cur.getString(colValue)
                        }
                    }
                    // trySend never suspends; if the channel buffer is full or closed, this
                    // snapshot is dropped.
                    trySend(map)
                }
            }
            // With notifyForDescendants set to true, changes to any path under the authority also
            // fire the observer.
            context.contentResolver.registerContentObserver(uri, true, observer)
            // Called once by hand so the collector gets the current data without waiting for a
            // first change.
            observer.onChange(false)
            // Keeps the flow open while it is collected and unregisters the observer when the
            // collector cancels.
            awaitClose { context.contentResolver.unregisterContentObserver(observer) }
        } else {
            trySend(emptyMap())
            DebugLogger.logInfo(TAG, "Could not find module IAP Debug bridge")
            // The empty awaitClose stops the flow from completing right after the single empty
            // map.
            awaitClose { }
        }
    }

    fun isContentProviderAvailable(context: Context): Boolean {
        val authority = "${context.packageName}.hdteam.iap.provider"
        val uri = "content://$authority".toUri()
        val pm: PackageManager = context.packageManager
        // Lists providers with no process-name filter and matches only on the exact authority
        // string.
        val providers = pm.queryContentProviders(null, 0, 0)
        for (provider in providers) {
            if (provider.authority == authority) return true
        }
        return false
    }

    /**
     * These strings are sent as method names to ContentResolver.call and must match the provider's
     * names exactly as written.
     */
    const val METHOD_TRIGGER_CANCEL_IAP_LIFETIME = "METHOD_TRIGGER_CANCEL_IAP_LIFETIME"
    const val METHOD_TRIGGER_GET_ALL_INFO = "METHOD_TRIGGER_GET_ALL_INFO"

    const val METHOD_TRIGGER_RE_FETCH_ALl_DATA_INFO = "METHOD_TRIGGER_RE_FETCH_ALl_DATA_INFO"

    /**
     * Returns true only when the provider exists and its reply Bundle holds success=true; a null
     * Bundle, a missing key or any exception gives false.
     */
    fun triggerActionCancelIAPLifetime(context: Context): Boolean {
        try {
            if (!isContentProviderAvailable(context)) {
                DebugLogger.logError(TAG, "triggerActionCancelIAPLifetime: not found iap module")
                return false
            }
            val uri = "content://${context.packageName}.hdteam.iap.provider".toUri()
            val bundle = context.contentResolver.call(uri, METHOD_TRIGGER_CANCEL_IAP_LIFETIME, null, null)
            return bundle?.getBoolean("success") ?: false
        } catch (e: Exception) {
            DebugLogger.logError(TAG, "triggerActionCancelIAPLifetime: ${e.message}")
            return false
        }
    }

    const val METHOD_TRIGGER_CANCEL_IAP_LIFETIME_BY_ID = "METHOD_TRIGGER_CANCEL_IAP_LIFETIME_BY_ID"

    /**
     * Same contract as triggerActionCancelIAPLifetime, but it sends productId under the
     * "product_id" key of the extras Bundle.
     */
    fun triggerActionCancelIapByProduct(context: Context, productId: String): Boolean {
        return try {
            if (!isContentProviderAvailable(context)) {
                DebugLogger.logError(TAG, "triggerActionCancelIapByProduct: not found iap module")
                return false
            }
            val uri = "content://${context.packageName}.hdteam.iap.provider".toUri()

            // TẠO BUNDLE ĐỂ TRUYỀN DATA
            val extras = Bundle().apply {
                putString("product_id", productId)
            }

            val bundle = context.contentResolver.call(
                uri,
                METHOD_TRIGGER_CANCEL_IAP_LIFETIME_BY_ID, // Gọi hàm có tham số
                null,
                extras // Truyền dữ liệu vào
            )
            bundle?.getBoolean("success") ?: false
        } catch (e: Exception) {
            DebugLogger.logError(TAG, "triggerActionCancelIapByProduct thất bại: ${e.message}")
            false
        }
    }

    /**
     * Takes no arguments and uses the same availability check and success-flag result as the other
     * trigger methods.
     */
    fun triggerActionGetAllInfoIAP(context: Context): Boolean {
        try {
            if (!isContentProviderAvailable(context)) {
                DebugLogger.logError(TAG, "triggerActionGetAllInfoIAP: not found iap module")
                return false
            }
            val uri = "content://${context.packageName}.hdteam.iap.provider".toUri()
            val bundle = context.contentResolver.call(uri, METHOD_TRIGGER_GET_ALL_INFO, null, null)
            return bundle?.getBoolean("success") ?: false
        } catch (e: Exception) {
            DebugLogger.logError(TAG, "triggerActionGetAllInfoIAP: ${e.message}")
            return false
        }
    }

    fun triggerActionReFetchAllData(context: Context): Boolean {
        try {
            if (!isContentProviderAvailable(context)) {
                DebugLogger.logError(TAG, "triggerActionGetAllInfoIAP: not found iap module")
                return false
            }
            val uri = "content://${context.packageName}.hdteam.iap.provider".toUri()
            val bundle = context.contentResolver.call(uri, METHOD_TRIGGER_RE_FETCH_ALl_DATA_INFO, null, null)
            return bundle?.getBoolean("success") ?: false
        } catch (e: Exception) {
            DebugLogger.logError(TAG, "triggerActionGetAllInfoIAP: ${e.message}")
            return false
        }
    }
}
