package com.example.iaplibrary

import com.example.iaplibrary.exception.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspend function to fetch both purchases and product details concurrently.
 * This function should be called within a coroutine scope.
 */
suspend fun CoroutineScope.fetchAllData() {
    // Launch async coroutines to fetch purchases and product details in parallel
    val purchasedDeferred = async { fetchAllPurchasedDeferred() }
    val productDetailsDeferred = async { fetchAllDataDetailsDeferred() }

    // Both requests already run, so awaiting product details first adds no delay. Total time is
    // the slower of the two.
    val listProductDetailsState = productDetailsDeferred.await()
    val listPurchasedState = purchasedDeferred.await()

    // Update state with fetched data
    IapConnectorV2._listAllProductDetailsState.value = listProductDetailsState
    // Product details are published before purchases, so an observer of both states can briefly
    // see new details beside old purchases.
    IapConnectorV2._listAllPurchasedState.value = listPurchasedState

    // Log fetched data
    LogUtils.e("IapConnectorV2", "fetchData : ListPurchasedState =  ${IapConnectorV2._listAllPurchasedState.value}")
    LogUtils.e("IapConnectorV2", "fetchData : ProductDetailsListState =  ${IapConnectorV2._listAllProductDetailsState.value}")
}
