/*
 * Exposes in-app purchase state to other processes through a content provider. call() runs named
 * trigger methods that refetch, consume all in-app products or one by id, or rebuild a snapshot,
 * and query() returns that snapshot as key/value rows. The snapshot lives in the shared companion
 * map: getAllInfoIAP() refills it through updateData() and then announces the change on the
 * provider's own URI with notifyUpdate(). onCreate() ties the refill to purchase and product-list
 * changes, so clients observing that URI see fresh rows.
 */
package com.example.iaplibrary.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.example.iaplibrary.IapConnectorV2
import com.example.iaplibrary.exception.LogUtils
import com.example.iaplibrary.exception.RecordIapException
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "ProviderBridgeDebug"

internal class ProviderBridgeDebug : ContentProvider() {

    /**
     * Logs uncaught exceptions from coroutines in backgroundScope rather than letting them reach
     * the thread's default uncaught-exception handling.
     */
    private val coroutineException = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.e(TAG, exception.toString())
        }
    }
    private val backgroundScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + coroutineException)
    }

    /**
     * Lazy so the provider's context is attached before the package name is read; this URI is only
     * the notifyChange target, since query() ignores the URI it is given.
     */
    private val uri by lazy {
        Uri.parse("content://${context?.packageName}.hdteam.iap.provider")
    }

    companion object {
        const val METHOD_TRIGGER_GET_ALL_INFO = "METHOD_TRIGGER_GET_ALL_INFO"
        const val METHOD_TRIGGER_CANCEL_IAP_LIFETIME = "METHOD_TRIGGER_CANCEL_IAP_LIFETIME"
        const val METHOD_TRIGGER_CANCEL_IAP_LIFETIME_BY_ID = "METHOD_TRIGGER_CANCEL_IAP_LIFETIME_BY_ID"
        const val METHOD_TRIGGER_RE_FETCH_ALl_DATA_INFO = "METHOD_TRIGGER_RE_FETCH_ALl_DATA_INFO"
        /**
         * Companion-level, so every instance in the process shares one snapshot. It is a
         * concurrent map because the observer, the IO-dispatcher collector and query() callers can
         * all touch it at once.
         */
        val data = ConcurrentHashMap<String, String>()
    }

    /**
     * Each recognised method answers with a Bundle holding a boolean "success"; any other method
     * name goes to the default ContentProvider.call.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return try {
            when (method) {
                METHOD_TRIGGER_RE_FETCH_ALl_DATA_INFO -> {
                    // Success here only means the call returned without throwing, not that the
                    // fetch finished.
                    val success = try {
                        IapConnectorV2.fetchPackageDetailAndPurchasePackageAsync()
                        true
                    } catch (e: Exception) {
                        false
                    }
                    Bundle().apply { putBoolean("success", success) }
                }

                METHOD_TRIGGER_CANCEL_IAP_LIFETIME -> {
                    // As above, true means consumption was started; its real outcome arrives later
                    // through the toast callbacks.
                    val success = try {
                        cancelAllIAPLifeTime()
                        true
                    } catch (e: Exception) {
                        false
                    }
                    Bundle().apply { putBoolean("success", success) }
                }

                METHOD_TRIGGER_GET_ALL_INFO -> {
                    val success = try {
                        getAllInfoIAP()
                        true
                    } catch (e: Exception) {
                        false
                    }
                    Bundle().apply { putBoolean("success", success) }
                }

                METHOD_TRIGGER_CANCEL_IAP_LIFETIME_BY_ID -> {
                    try {
                        // A missing extras Bundle or "product_id" key becomes an empty string,
                        // which takes the failure branch with a message.
                        val productID = extras?.getString("product_id").orEmpty()
                        if (productID.isNotEmpty()) {
                            cancelIAPLifeByID(productID)
                            Bundle().apply { putBoolean("success", true) }
                        } else {
                            Bundle().apply {
                                putBoolean("success", false)
                                putString("message", "Không tìm thấy productID = $productID")
                            }
                        }
                    } catch (e: Exception) {
                        Bundle().apply { putBoolean("success", false) }
                    }
                }

                else -> {
                    super.call(method, arg, extras)
                }
            }
        } catch (e: Exception) {
            // Reached only if something outside the per-method try blocks throws; the exception is
            // recorded and the default implementation answers.
            RecordIapException.recordException(e)
            super.call(method, arg, extras)
        }
    }

    /**
     * Registration failures are recorded, but creation still reports success so the provider stays
     * available.
     */
    override fun onCreate(): Boolean {
        kotlin.runCatching {
            IapConnectorV2.listPurchased.observeForever {
                // Null emissions are skipped; any non-null purchase list triggers a full snapshot
                // rebuild.
                it?.let { getAllInfoIAP() }
            }
            backgroundScope.launch {
                // Each product-list emission rebuilds the snapshot on the IO dispatcher, with
                // errors going to coroutineException.
                IapConnectorV2.listAllProductModelState.collect {
                    getAllInfoIAP()
                }
            }
        }.onFailure {
            RecordIapException.recordException(it)
        }
        return true
    }

    private fun cancelAllIAPLifeTime() {
        // Both the success and failure callbacks refetch, so the snapshot is refreshed after a
        // consume attempt either way.
        IapConnectorV2.consumeAllPackageInApp(
            onOk = { listIapModel ->
                showToast("Huỷ các gói ${listIapModel.map { it.productId }.joinToString(",")} thành công !")
                IapConnectorV2.fetchPackageDetailAndPurchasePackageAsync()
            },
            onFailed = { mess, code ->
                showToast("Huỷ các gói IAP thất bại message = $mess code = ${IapConnectorV2.getErrorMessage(code)} !")
                IapConnectorV2.fetchPackageDetailAndPurchasePackageAsync()
            },
        )
    }

    private fun cancelIAPLifeByID(productId: String) {
        IapConnectorV2.consumeInAppByProductIap(
            productId = productId,
            onOk = {
                showToast("Huỷ gói $productId thành công !")
                IapConnectorV2.fetchPackageDetailAndPurchasePackageAsync()
            },
            onFailed = { mess, code ->
                showToast("Huỷ gói $productId thất bại message = $mess code = ${IapConnectorV2.getErrorMessage(code)} !")
                IapConnectorV2.fetchPackageDetailAndPurchasePackageAsync()
            }
        )
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // Projection, selection and sort order are ignored. An empty map yields a cursor with the
        // two columns and no rows.
        return MatrixCursor(arrayOf("key", "value")).apply {
            data.forEach { addRow(arrayOf(it.key, it.value)) }
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Writes are not supported; insert, delete and update change nothing.
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    fun showToast(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    fun getAllInfoIAP() {
        // Any exception is swallowed: keys written before the failure keep their new values and
        // notifyUpdate is skipped.
        runCatching {
            // Purchased entries are filtered from the product state, so three products with one
            // marked isPurchase serialise to a one-element JSON array.
            updateData("list_purchased", IapConnectorV2.listAllProductModelState.value.filter { e -> e.isPurchase }.toJson())
            updateData("all_product", IapConnectorV2.getAllProductModel().toJson())
            updateData("path_id_config", IapConnectorV2.getAssetConfig().toString())
            updateData("is_debug", IapConnectorV2.getIsDebug().toString())
            updateData("timeout", IapConnectorV2.timeout.toString())
            updateData("version", "7.1.1")
            LogUtils.debug(TAG, "getAllInfoIAP: $data")
            notifyUpdate()
        }
    }

    fun updateData(key: String, value: String) {
        // Rewritten on every key, so after getAllInfoIAP the stamp holds the time of the last of
        // its six writes.
        data["time_update"] = System.currentTimeMillis().toString()
        data[key] = value
    }

    fun notifyUpdate() {
        // Does nothing when the provider has no context; observers of uri then get no change
        // notice.
        context?.contentResolver?.notifyChange(uri, null)
    }

    // On serialization failure the exception message is returned instead of JSON
    fun Any.toJson(): String {
        return try {
            val gson = Gson()
            gson.toJson(this)
        } catch (e: Exception) {
            e.message ?: ""
        }
    }
}
