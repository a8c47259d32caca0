/*
 * Consumes each product in the connector's product-list state in parallel, then reports on the
 * main thread: the first non-OK result goes to onFailed, otherwise the whole list goes to onOk.
 */
package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.example.iaplibrary.iap_helper.InAppPackageHelper
import com.example.iaplibrary.model.IapModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun consumeAllPackageInApp(
    onOk: (listSubItemPurchase: List<IapModel>) -> Unit,
    onFailed: (error: String, code: Int) -> Unit
) = coroutineScope {

    // This list is read once as a snapshot, and onOk later gets this same list.
    val mutableListPurchaseItem = IapConnectorV2._listAllProductModelState.value

    val listFetchPackageDetails = mutableListPurchaseItem.map {
        async {
            InAppPackageHelper.consumeProductById(
                IapConnectorV2.billingClient,
                it.productId
            )
        }

    }

    // This holds the first non-OK result, so a single failure triggers onFailed; an empty list
    // gives null and goes to onOk.
    val isAllFailed = listFetchPackageDetails.awaitAll().find { iapResponseIsErrorCode ->
        iapResponseIsErrorCode.responseCode != BillingClient.BillingResponseCode.OK
    }

    withContext(Dispatchers.Main) {
        isAllFailed?.let {
            onFailed.invoke(it.debugMessage, it.responseCode)
            return@withContext
        }

        onOk.invoke(mutableListPurchaseItem)
    }

}
