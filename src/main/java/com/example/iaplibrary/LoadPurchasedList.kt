/*
 * Returns the current purchase list. If none is set yet, it suspends until a non-null list is
 * published.
 */
package com.example.iaplibrary

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun loadPurchasedList(): List<Purchase> {
    return IapConnectorV2._listAllPurchasedState.value
        ?: IapConnectorV2._listAllPurchasedState.filterNotNull().first()
}
