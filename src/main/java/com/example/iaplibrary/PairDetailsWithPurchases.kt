/*
 * Packs product details and an optional purchase list into a pair, details first, in the shape the
 * combined collector reads.
 */
package com.example.iaplibrary

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

private suspend fun pairDetailsWithPurchases(list: List<ProductDetails>, list2: List<Purchase>?): Pair<List<ProductDetails>, List<Purchase>?> {
    return Pair(list, list2)
}
