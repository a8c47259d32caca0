/*
 * Takes pairs of product details and purchases and passes each pair to the connector to be
 * combined. Failures are recorded instead of thrown.
 */
package com.example.iaplibrary

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.iaplibrary.exception.RecordIapException
import kotlinx.coroutines.flow.FlowCollector

private object CombinedDataCollector : FlowCollector<Pair<List<ProductDetails>, List<Purchase>?>> {
    override suspend fun emit(value: Pair<List<ProductDetails>, List<Purchase>?>) {
        runCatching {
            // The arguments are swapped here: the purchases, which may be null, come first, then
            // the details.
            IapConnectorV2.combineDataDetailAndPurchase(
                value.second,
                value.first
            )
        }.onFailure { RecordIapException.recordException(it) }
    }
}
