/*
 * Opens the Play Store subscriptions page for this app and reloads purchase data.
 * reFetchDataPurchase runs the IapConnectorV2 purchased-list and product-detail fetches
 * concurrently on its background scope, stores both in its state holders, merges them with
 * combineDataDetailAndPurchase and delivers the result to the caller on the main thread.
 */
package com.example.iaplibrary.iap_helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.iaplibrary.IapConnectorV2
import com.example.iaplibrary.exception.LogUtils
import com.example.iaplibrary.model.IapModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RestoreHelper {

    internal fun openIapPurchaseInChPlay(context: Context) {
        val packageName = context.packageName
        val url = "https://play.google.com/store/account/subscriptions?sku=$packageName"

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Needed because the given context may not be an Activity, such as the application
            // context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Limits the link to the Play Store app; if that start fails, the catch below retries
            // with no app restriction.
            setPackage("com.android.vending")
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Play Store app not available: let any app handle the link
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    fun reFetchDataPurchase(
        onCheckDone: (listIdPackage: List<String>, listPackage: List<IapModel>) -> Unit
    ) {
        IapConnectorV2.scopeBackgroundIap.launch {
            val purchasedDef = async { IapConnectorV2.fetchAllListPurchased() }
            val detailDef = async { IapConnectorV2.fetchAllListProductDetail() }
            val detailList = detailDef.await()
            val purchasedList = purchasedDef.await()
            // Both state holders are written before merging, so observers see the new lists before
            // the callback runs.
            IapConnectorV2._listAllProductDetailsState.value = detailList
            IapConnectorV2._listAllPurchasedState.value = purchasedList
            val (lstIdPurchase, lstPurchase) = IapConnectorV2.combineDataDetailAndPurchase(
                purchasedList, detailList
            )
            withContext(Dispatchers.Main) {
                // A null id list reaches the caller as an empty list.
                onCheckDone(lstIdPurchase.orEmpty(), lstPurchase)
            }
            LogUtils.e(
                "RestoreHelper",
                "fetchData : ListPurchasedState =  ${IapConnectorV2._listAllPurchasedState.value}"
            )
            LogUtils.e(
                "RestoreHelper",
                "fetchData : ProductDetailsListState =  ${IapConnectorV2._listAllProductDetailsState.value}"
            )
        }
    }
}
