/*
 * Consumes one product by id through the connector's billing client and reports the result on the
 * main thread.
 */
package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.example.iaplibrary.iap_helper.InAppPackageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun consumeInAppByProductIap(
    productId: String,
    onOk: () -> Unit,
    onFailed: (error: String, code: Int) -> Unit
) {


    val iapResponseIsErrorCode = InAppPackageHelper.consumeProductById(
        IapConnectorV2.billingClient,
        productId = productId
    )

    // The callbacks run on the main thread: an OK code calls only onOk, and any other code passes
    // its debug message and code to onFailed.
    withContext(Dispatchers.Main) {
        if (iapResponseIsErrorCode.responseCode == BillingClient.BillingResponseCode.OK) {
            onOk.invoke()
            return@withContext
        }

        onFailed.invoke(
            iapResponseIsErrorCode.debugMessage,
            iapResponseIsErrorCode.responseCode
        )

    }


}
