// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served by the registry).
// It connects at once, describes any product it is asked about with a made-up price, owns no purchase, and ends
// every launched purchase as cancelled by the user. Only a test's own call to setTestPurchases puts a purchase in.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val CLOSED = 3
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }
        fun enablePendingPurchases(): Builder = this
        /**
         * Builds with no listener and without enablePendingPurchases; the library's build throws
         * IllegalArgumentException in those cases.
         */
        fun build(): BillingClient = BillingClient(listener)
    }

    @Volatile
    var connectionState: Int = ConnectionState.DISCONNECTED
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTED
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun endConnection() {
        connectionState = ConnectionState.CLOSED
    }

    /** No payment can be made here: the flow is reported as cancelled by the user, on the main thread. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (connectionState != ConnectionState.CONNECTED) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        Handler(Looper.getMainLooper()).post {
            listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        }
        return result(BillingResponseCode.OK)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (connectionState != ConnectionState.CONNECTED) {
            listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
            return
        }
        listener.onProductDetailsResponse(
            result(BillingResponseCode.OK),
            params.productList.map { ProductDetails.describe(it.productId, it.productType) }
        )
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (connectionState != ConnectionState.CONNECTED) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
            return
        }
        listener.onQueryPurchasesResponse(
            result(BillingResponseCode.OK),
            synchronized(testPurchases) { testPurchases.filter { it.productType == params.productType } }
        )
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        // Acknowledge and consume skip the connection check here, so they answer even before
        // startConnection or after endConnection; the library answers SERVICE_DISCONNECTED then.
        val purchase = synchronized(testPurchases) { testPurchases.firstOrNull { it.purchaseToken == params.purchaseToken } }
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED))
            return
        }
        purchase.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val removed = synchronized(testPurchases) { testPurchases.removeAll { it.purchaseToken == params.purchaseToken } }
        listener.onConsumeResponse(
            result(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
            params.purchaseToken
        )
    }

    companion object {
        private val testPurchases = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** For tests only: the purchases that the store answers with from now on (none by default). */
        @JvmStatic
        fun setTestPurchases(purchases: List<Purchase>) {
            synchronized(testPurchases) {
                testPurchases.clear()
                testPurchases.addAll(purchases)
            }
        }

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}
