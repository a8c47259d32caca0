/*
 * Delegates straight to fetchAllData and adds no work of its own.
 */
package com.example.iaplibrary

internal suspend fun IapConnectorV2.fetchPackageDetailAndPurchasePackageAsync() {
    fetchAllData()
}
