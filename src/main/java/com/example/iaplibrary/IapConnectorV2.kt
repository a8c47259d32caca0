/*
 * Wraps Google Play Billing in one process-wide object that connects, loads product and purchase
 * data, starts purchases and consumes in-app items, then reports results to listeners and
 * observable state. initIap must run first: it stores the Application, can hook process start and
 * stop to open and end the connection, reads the JSON product id list into listID and then
 * connects. Each successful connection or purchase calls fetchAllData, which queries product
 * details for listID and the owned purchases and writes them into two StateFlows. A collector
 * started in init merges those flows into IapModel lists, posts the purchased ids to listPurchased
 * and acknowledges new purchases. Billing callbacks become suspend results, work runs on the IO
 * scope, and listener and caller callbacks are switched to the main thread.
 */
package com.example.iaplibrary

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.iaplibrary.exception.LogUtils
import com.example.iaplibrary.exception.RecordIapException
import com.example.iaplibrary.model.IapIdModel
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.InAppModel
import com.example.iaplibrary.model.SubModel
import com.example.iaplibrary.model.TypeSub
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

object IapConnectorV2 {

    private val TAG = "IapConnectorV2"

    /**
     * Upper bound in milliseconds for the reconnect delay; the doubling delay reaches it at
     * retryCount 5 (2^5 * 1000 = 32000) and stays there.
     */
    private val maxRetryDelay = 32000L
    /**
     * Exponent for the next reconnect delay; it is reset to 0 on every successful connection, so a
     * later failure starts again at 1 second.
     */
    private var retryCount = 0
    /**
     * Replaced by a new instance in initBilling whenever a connection is prepared while not
     * connecting or connected, so callers should read it fresh rather than keep a reference.
     */
    internal var billingClient: BillingClient? = null
    private lateinit var application: Application
    private var pathJson: String? = null
    /**
     * Used both as the wait before listPurchased is forced to an empty list and as the default
     * timeout for the checkPurchasedOnce helpers.
     */
    private var timeDelay = 4000L
    internal var isDebug = false
    const val INAPP = BillingClient.ProductType.INAPP
    const val SUBS = BillingClient.ProductType.SUBS

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the whole scope, so later
     * fetches and callbacks still run after an error.
     */
    private val jobIap = SupervisorJob()
    internal val scopeBackgroundIap =
        CoroutineScope(
            jobIap + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->  // record the exception
                RecordIapException.recordException(throwable)
            }
        )
    /**
     * Copy-on-write means the forEach in the callback helpers walks a snapshot, so listeners added
     * or removed during a dispatch do not break the loop.
     */
    internal val subscribeInterface = CopyOnWriteArrayList<SubscribeInterface>()
    /**
     * Rebuilt by combineDataDetailAndPurchase each time product details or purchases change; it is
     * empty until the first product details arrive.
     */
    internal val _listAllProductModelState = MutableStateFlow<List<IapModel>>(emptyList())
    val listAllProductModelState: StateFlow<List<IapModel>>
        get() = _listAllProductModelState.asStateFlow()

    fun getAllProductModel(): List<IapModel> = listAllProductModelState.value

    internal val _listAllProductDetailsState =
        MutableStateFlow<List<ProductDetails>>(emptyList())
    val listAllProductDetailsState: StateFlow<List<ProductDetails>>
        get() = _listAllProductDetailsState.asStateFlow()

    /**
     * Null means purchases have not been fetched yet, which is different from an empty list
     * meaning none are owned; checkIDPurchasedOnce and the timeout logic depend on that
     * difference.
     */
    internal val _listAllPurchasedState =
        MutableStateFlow<List<Purchase>?>(null)
    val listAllPurchasedState: StateFlow<List<Purchase>?>
        get() = _listAllPurchasedState.asStateFlow()
    val listPurchased = MutableLiveData<List<String>?>(null) /*Sau khi check purchase ở chỗ khác*/

    /*Connect with list file id inapp & subscription package*/
    internal val listID = CopyOnWriteArrayList<IapIdModel>()

    /**
     * Because combine emits once right away with an empty detail list and null purchases,
     * listPurchased is first posted null and the model list is set empty before any fetch
     * completes.
     */
    init {
        // Rebuild the product models whenever product details or purchases change
        scopeBackgroundIap.launch {
            combine(_listAllProductDetailsState, _listAllPurchasedState) { productDetails, purchases ->
                combineDataDetailAndPurchase(purchases, productDetails)
            }.collect { }
        }
    }

    /**
     * Clears before adding, so calling this again replaces the id list instead of appending
     * duplicates; the same list instance is returned.
     */
    internal fun loadJsonConfig(
        context: Context,
        assetFileName: String
    ): CopyOnWriteArrayList<IapIdModel> {
        listID.clear()
        val dataInput = IapIdModel.getDataInput(context, assetFileName)
        listID.addAll(dataInput)
        LogUtils.e(TAG, "Read file json config iap = $listID")
        return listID
    }

    /**
     * The purchase listener set here is the only place where results of launchBillingFlow arrive,
     * so buyIap itself returns nothing about the outcome.
     */
    private fun initBilling() {
        billingClient = BillingClient.newBuilder(application)
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    scopeBackgroundIap.launch {
                        // fetchAllData only starts a refresh and returns, so the model lookup
                        // below uses the product models held at that moment.
                        fetchAllData()
                        // Pending purchases are skipped here, so listeners hear of success only
                        // for completed purchases; a pending one shows up later through a refresh.
                        list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                            .forEach { purchase ->
                                getAllProductModel().firstOrNull { purchase.products.contains(it.productId) }
                                    ?.let { observerAllCallBackSuccess(it.applyPurchase(purchase)) }
                            }
                    }
                } else {
                    observerAllCallBackFailed(
                        billingResult.responseCode,
                        billingResult.debugMessage
                    )
                }
            }
            .enablePendingPurchases()
            .build()
    }

    /**
     * Listener callbacks run on the main thread because the coroutine is started on
     * Dispatchers.Main, so listeners may touch UI directly.
     */
    internal fun observerAllCallBackFailed(code: Int, mess: String) {
        scopeBackgroundIap.launch(Dispatchers.Main) {
            subscribeInterface.forEach { it.subscribeError(code, mess) }
        }
    }

    internal fun observerAllCallBackSuccess(iapModel: IapModel) {
        scopeBackgroundIap.launch(Dispatchers.Main) {
            subscribeInterface.forEach { it.subscribeSuccess(iapModel) }
        }
    }

    /**
     * Turns a billing response code into its constant name for messages, for example
     * ITEM_NOT_OWNED into "ITEM_NOT_OWNED"; unknown codes give "Not value of code " followed by
     * the number.
     */
    fun getErrorMessage(billingResponseCode: Int): String = when (billingResponseCode) {
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        else -> "Not value of code $billingResponseCode"
    }

    /**
     * Synchronized on the object so the lifecycle observer, initIap and the retry coroutine cannot
     * each build and start a client at once; the second caller sees CONNECTING and skips.
     */
    @Synchronized
    internal fun prepareStartConnection() {
        LogUtils.e(
            TAG,
            "Billing Service prepare connection with state =  ${getCurrentStateBilling()}"
        )
        when (billingClient?.connectionState) {
            BillingClient.ConnectionState.CONNECTING -> {
                LogUtils.e(TAG, "Billing Service already connecting, skip new startConnection ... wait")
            }

            // An already connected client is not rebuilt; the call just resets the backoff and
            // refreshes data.
            BillingClient.ConnectionState.CONNECTED -> scopeBackgroundIap.launch {
                LogUtils.e(TAG, "Billing Service connected, end run connection")
                retryCount = 0
                fetchAllData()
            }

            else -> {
                initBilling()
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            LogUtils.e(TAG, "Billing Service connected")
                            retryCount = 0
                            // Data is loaded only after setup succeeds, because the queries need a
                            // connected client.
                            scopeBackgroundIap.launch { fetchAllData() }
                        } else {
                            observerAllCallBackFailed(
                                billingResult.responseCode,
                                billingResult.debugMessage
                            )
                            retryConnectWithBackoff()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        LogUtils.e(TAG, "Billing Service disconnected -> retry connection")
                        retryConnectWithBackoff()
                    }
                })
            }
        }
    }

    // Exponential backoff: 1s, 2s, 4s ... capped at maxRetryDelay
    private fun retryConnectWithBackoff() {
        // Retries only from DISCONNECTED; after endConnection in onStop the state is CLOSED, so no
        // retry is scheduled and the next process start reconnects instead.
        if (billingClient?.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            val exponentialDelay = (2.0.pow(retryCount.toDouble()) * 1000).toLong()
            val delay = exponentialDelay.coerceAtMost(maxRetryDelay)
            retryCount++
            scopeBackgroundIap.launch {
                kotlinx.coroutines.delay(delay)
                // Goes back through prepareStartConnection so the state checks run again; if
                // another path connected meanwhile, this only refreshes data.
                prepareStartConnection()
            }
        }
    }

    /**
     * Read only inside initIap, so it must be set before initIap to have any effect.
     */
    internal var isAutoRegisterLifecycleProcess = true

    fun setAutoRegisterLifecycleProcess(value: Boolean) {
        isAutoRegisterLifecycleProcess = value
    }

    /**
     * Removing first and then adding makes the lifecycle deliver events again up to the current
     * state, so if the process is already started, onStart fires and a connection begins right
     * away.
     */
    fun registerLifecycleApplication() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(applicationStateObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationStateObserver)
    }

    private val applicationStateObserver: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                LogUtils.e(TAG, "Application Start -> Auto start connection billing.")
                prepareStartConnection()
            }

            // Ending the connection on every move to the background means each return to the
            // foreground builds a new client and reloads all data.
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                LogUtils.e(TAG, "Application Stop -> Auto disconnect connection billing.")
                billingClient?.endConnection()
            }
        }

    /**
     * Fields are assigned before the lifecycle observer is registered, because registering can
     * call onStart at once and initBilling needs application to be set.
     */
    fun initIap(
        application: Application,
        pathJson: String,
        timeDelay: Long = 4000L,
        isDebug: Boolean
    ) {
        this@IapConnectorV2.application = application
        this@IapConnectorV2.timeDelay = timeDelay
        this@IapConnectorV2.pathJson = pathJson
        this@IapConnectorV2.isDebug = isDebug
        if (isAutoRegisterLifecycleProcess) {
            registerLifecycleApplication()
        }
        scopeBackgroundIap.launch {
            // The id list is loaded before connecting so that the first fetchAllData after setup
            // queries the configured products.
            loadJsonConfig(application, pathJson)
            // If no purchase list has been posted within timeDelay, this publishes an empty list
            // so observers of listPurchased are not left at null when billing is slow or
            // unavailable; combineDataDetailAndPurchase cancels it once real purchases arrive.
            jobCountTimeConnectIap = scopeBackgroundIap.launch {
                kotlinx.coroutines.delay(timeDelay)
                LogUtils.e(TAG, "Check Purchase timeout after $timeDelay ms")
                if (listPurchased.value == null) {
                    listPurchased.postValue(emptyList())
                }
            }
            prepareStartConnection()
        }
    }

    /**
     * Does nothing unless isDebug is set; it consumes every purchased in-app product so it can be
     * bought again, while subscriptions are left alone.
     */
    fun resetIap(activity: Activity) {
        if (isDebug) {
            // Uses the models loaded at this moment; if data has not been fetched yet the list is
            // empty and only the toast is shown.
            val iapPurchased = listAllProductModelState.value.filter { it.isPurchase }
            if (iapPurchased.isEmpty()) {
                Toast.makeText(
                    activity,
                    "Not find any package to reset IAP. Iap fetching..",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Each consume runs in its own coroutine and reports on the main thread, so one toast
            // appears per product, in whatever order the results arrive.
            scopeBackgroundIap.launch {
                iapPurchased.filter { it.type == INAPP }.forEach { model ->
                    consumeInAppByProductIap(
                        model.productId,
                        onOk = {
                            Toast.makeText(
                                activity,
                                "Reset IAP ${model.productId} success",
                                Toast.LENGTH_SHORT
                            ).show()
                        },
                        onFailed = { message, _ ->
                            Toast.makeText(
                                activity,
                                "Reset IAP ${model.productId} failed: $message",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                }
            }
        }
    }

    /**
     * Does nothing if the product id is not among the loaded details, for example before the first
     * fetch finishes; the purchase result comes later through the listener set in initBilling.
     */
    fun buyIap(activity: Activity, productId: String, idToken: String) {
        val model: ProductDetails? = getProductDetailByProductId(productId)
        model?.let {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                    setProductDetails(model)
                    // The offer token is attached only to subscriptions, so for in-app products
                    // idToken is ignored and may be empty.
                    if (model.productType == SUBS) {
                        setOfferToken(idToken)
                    }
                }.build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Picks the offer token by type and falls back to the base plan token; for example,
     * TypeSub.Trail with no trial offer uses the base token, and a product that is not a
     * subscription gets an empty token.
     */
    fun buyIap(activity: Activity, productId: String, typeSub: TypeSub = TypeSub.Base) {
        val model = subBaseInformation(productId)
        var offerToken: String = model?.offerIdToken ?: ""
        when (typeSub) {
            TypeSub.Trail -> {
                offerToken = subTrailInformation(productId)?.offerIdToken ?: offerToken
            }

            TypeSub.Sale -> {
                offerToken = subSaleInformation(productId)?.offerIdToken ?: offerToken
            }

            else -> {

            }
        }
        buyIap(activity, productId, offerToken)
    }

    /**
     * Searches the raw product details rather than the built models, so it works as soon as
     * details are fetched, even before purchases are.
     */
    fun getProductDetailByProductId(productId: String): ProductDetails? =
        _listAllProductDetailsState.value.firstOrNull { it.productId == productId }

    fun typeIap(productId: String): String? =
        listAllProductModelState.value.firstOrNull { it.productId == productId }?.type

    fun inAppInformation(productId: String): InAppModel? =
        listAllProductModelState.value.firstOrNull { it.productId == productId && it.type == INAPP }?.inAppDetails

    /**
     * Looks at the first subscription model with this id and returns its first offer of the given
     * type, or null if either is missing.
     */
    fun subInformation(productId: String, typeSub: TypeSub): SubModel? =
        listAllProductModelState.value.firstOrNull { it.productId == productId && it.type == SUBS }?.subscriptionDetails?.firstOrNull { it.typeSub == typeSub }

    fun subBaseInformation(productId: String): SubModel? =
        listAllProductModelState.value.firstOrNull { it.productId == productId && it.type == SUBS }?.subscriptionDetails?.firstOrNull { it.typeSub == TypeSub.Base }

    fun subTrailInformation(productId: String): SubModel? =
        listAllProductModelState.value.firstOrNull { it.productId == productId && it.type == SUBS }?.subscriptionDetails?.firstOrNull { it.typeSub == TypeSub.Trail }

    fun subSaleInformation(productId: String): SubModel? =
        listAllProductModelState.value.firstOrNull { it.productId == productId && it.type == SUBS }?.subscriptionDetails?.firstOrNull { it.typeSub == TypeSub.Sale }

    /**
     * Order is trial, sale, then base, leaving out any that are missing; a product that is not a
     * subscription gives an empty list.
     */
    fun listSubInformation(productId: String): List<SubModel> {
        val list = mutableListOf<SubModel>()
        subTrailInformation(productId)?.let {
            list.add(it)
        }
        subSaleInformation(productId)?.let {
            list.add(it)
        }
        subBaseInformation(productId)?.let {
            list.add(it)
        }
        return list
    }

    /**
     * Runs on every emission of the combined flows, so it must accept null purchases, which means
     * not fetched yet, and an empty detail list.
     */
    internal fun combineDataDetailAndPurchase(
        purchaseList: List<Purchase>?,
        productList: List<ProductDetails>
    ): Pair<List<String>?, List<IapModel>> {
        // Acknowledgement runs in its own coroutine so it does not hold up building the models;
        // only completed purchases not yet acknowledged are sent.
        scopeBackgroundIap.launch {
            purchaseList?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                ?.forEach { acknowledgePurchaseSuspend(billingClient, it.purchaseToken) }
        }
        // Example: purchases {p1} PURCHASED and {p1, p2} PENDING give [p1], because only the first
        // is counted and distinct removes repeats across purchases; null purchases give null.
        val listIdPurchased = purchaseList
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.flatMap { it.products }
            ?.distinct()
        listPurchased.postValue(listIdPurchased)
        // Once real purchase ids exist, the initIap timeout job is cancelled so it cannot later
        // replace them with an empty list.
        if (listIdPurchased != null && jobCountTimeConnectIap?.isActive == true) {
            LogUtils.e(TAG, "Check Purchase success = $listIdPurchased -> Cancel job check timeout")
            jobCountTimeConnectIap?.cancel()
            jobCountTimeConnectIap = null
        }
        // Each model is paired with the first purchase that lists its product id, whatever that
        // purchase's state, or with null when none does.
        val listProduct = IapModel.convertDataToProductPremium(productList).map { model ->
            model.applyPurchase(purchaseList?.firstOrNull { it.products.contains(model.productId) })
        }
        _listAllProductModelState.value = listProduct
        LogUtils.e(TAG, "List ID Product purchase = $listIdPurchased")
        LogUtils.e(TAG, "List All Product = $listProduct")
        return Pair(listIdPurchased, listProduct)
    }

    /**
     * Never fails: when the client is null or not connected it resumes at once with a built
     * SERVICE_DISCONNECTED result instead of calling billing.
     */
    suspend fun acknowledgePurchaseSuspend(
        billingClient: BillingClient?,
        purchaseToken: String
    ): BillingResult = suspendCancellableCoroutine { continuation ->
        if (billingClient != null && billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params) { billingResult ->
                continuation.resume(billingResult) { _ -> }
            }
        } else {
            val result = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                .setDebugMessage("BillingClient not connected")
                .build()
            continuation.resume(result) { _ -> }
        }
    }

    /**
     * Consumes owned in-app products one at a time; the first failure calls onFailed and stops, so
     * later products are not tried, onOk is not called and no refresh follows.
     */
    fun consumeAllPackageInApp(
        onOk: (List<IapModel>) -> Unit,
        onFailed: (String, Int) -> Unit
    ) {
        scopeBackgroundIap.launch {
            val purchases = _listAllPurchasedState.value.orEmpty()
            val consumed = mutableListOf<IapModel>()
            for (model in getAllProductModel().filter { it.type == INAPP && it.isPurchase }) {
                // Models marked purchased but with no matching purchase in the current list are
                // skipped without counting as failures.
                val purchase = purchases.firstOrNull { it.products.contains(model.productId) } ?: continue
                val result = suspendCancellableCoroutine<BillingResult> { continuation ->
                    val client = billingClient
                    if (client != null && client.connectionState == BillingClient.ConnectionState.CONNECTED) {
                        val params = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        client.consumeAsync(params) { billingResult, _ ->
                            continuation.resume(billingResult)
                        }
                    } else {
                        continuation.resume(
                            BillingResult.newBuilder()
                                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                                .setDebugMessage("BillingClient not connected")
                                .build()
                        )
                    }
                }
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    withContext(Dispatchers.Main) { onFailed(result.debugMessage, result.responseCode) }
                    return@launch
                }
                consumed.add(model)
            }
            // onOk gets only the models actually consumed, which can be empty, and then data is
            // refreshed so the models stop showing them as purchased.
            withContext(Dispatchers.Main) { onOk(consumed) }
            fetchAllData()
        }
    }

    fun consumeInAppByProductIap(
        productId: String,
        onOk: () -> Unit,
        onFailed: (String, Int) -> Unit
    ) {
        scopeBackgroundIap.launch {
            // A null purchase list, meaning not loaded yet, is treated the same as not owning the
            // product.
            val purchase = _listAllPurchasedState.value?.firstOrNull { it.products.contains(productId) }
            if (purchase == null) {
                val code = BillingClient.BillingResponseCode.ITEM_NOT_OWNED
                // Reports with the code's name as the message, which is "ITEM_NOT_OWNED" here.
                withContext(Dispatchers.Main) { onFailed(getErrorMessage(code), code) }
                return@launch
            }
            val result = suspendCancellableCoroutine<BillingResult> { continuation ->
                val client = billingClient
                if (client != null && client.connectionState == BillingClient.ConnectionState.CONNECTED) {
                    val params = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    client.consumeAsync(params) { billingResult, _ ->
                        continuation.resume(billingResult)
                    }
                } else {
                    continuation.resume(
                        BillingResult.newBuilder()
                            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                            .setDebugMessage("BillingClient not connected")
                            .build()
                    )
                }
            }
            withContext(Dispatchers.Main) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    onOk()
                } else {
                    onFailed(result.debugMessage, result.responseCode)
                }
            }
            // Refreshes after both success and failure, so the state flows reflect whatever
            // billing now reports.
            fetchAllData()
        }
    }

    /**
     * Starts the refresh in a separate coroutine and returns at once; the two state flows are
     * written later, and the init collector rebuilds the models from them.
     */
    internal suspend fun fetchAllData() {
        scopeBackgroundIap.launch {
            val productDetails = fetchAllListProductDetail()
            val purchases = fetchAllListPurchased()
            // The two writes are separate, so the combined flow may emit once with new details and
            // old purchases, then again with both new.
            _listAllProductDetailsState.value = productDetails
            _listAllPurchasedState.value = purchases
        }
    }

    /**
     * Example: ids a and c as in-app and b as a subscription give two concurrent queries, in-app
     * [a, c] and subscription [b], whose results are joined into one list; an empty id list sends
     * no query and returns an empty list.
     */
    internal suspend fun fetchAllListProductDetail(): List<ProductDetails> = coroutineScope {
        listID.groupBy { it.type }.map { (type, ids) ->
            async {
                suspendCancellableCoroutine<List<ProductDetails>> { continuation ->
                    val client = billingClient
                    // A missing client gives an empty list instead of failing the whole fetch.
                    if (client == null) {
                        continuation.resume(emptyList())
                    } else {
                        val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(ids.map {
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(it.productId)
                                    .setProductType(type)
                                    .build()
                            })
                            .build()
                        // Only the list passed to the callback is used; the response code is not
                        // checked here.
                        client.queryProductDetailsAsync(params) { _, productDetailsList ->
                            continuation.resume(productDetailsList)
                        }
                    }
                }
            }
        }.awaitAll().flatten()
    }

    /**
     * Always sends two concurrent queries, one for in-app and one for subscriptions, and joins
     * them with in-app purchases first.
     */
    internal suspend fun fetchAllListPurchased(): List<Purchase> = coroutineScope {
        listOf(INAPP, SUBS).map { type ->
            async {
                suspendCancellableCoroutine<List<Purchase>> { continuation ->
                    val client = billingClient
                    if (client == null) {
                        continuation.resume(emptyList())
                    } else {
                        val params = QueryPurchasesParams.newBuilder()
                            .setProductType(type)
                            .build()
                        client.queryPurchasesAsync(params) { _, purchases ->
                            continuation.resume(purchases)
                        }
                    }
                }
            }
        }.awaitAll().flatten()
    }

    /**
     * Same as timeDelay, so it is 4000 ms until initIap sets another value.
     */
    val timeout: Long get() = timeDelay

    /**
     * Same work as fetchAllData, but the Job is returned so a caller can join it and know when
     * both state flows have been written.
     */
    fun fetchPackageDetailAndPurchasePackageAsync(): Job =
        scopeBackgroundIap.launch {
            val productDetails = fetchAllListProductDetail()
            val purchases = fetchAllListPurchased()
            _listAllProductDetailsState.value = productDetails
            _listAllPurchasedState.value = purchases
        }

    /**
     * Waits for the first non-null purchase list, either one already present or the next fetched;
     * on timeout the result is an empty list, which looks the same as owning nothing.
     */
    fun checkIDPurchasedOnce(
        timeoutMs: Long = timeout,
        onResult: (List<String>) -> Unit
    ) {
        scopeBackgroundIap.launch {
            val purchases = withTimeoutOrNull(timeoutMs) {
                _listAllPurchasedState.filterNotNull().first()
            }
            val ids = purchases.orEmpty()
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .flatMap { it.products }
                .distinct()
            withContext(Dispatchers.Main) { onResult(ids) }
        }
    }

    /**
     * True when at least one product is in a completed purchase; a timeout gives false.
     */
    fun checkPurchasedOnce(timeoutMs: Long = timeout, onResult: (Boolean) -> Unit) =
        checkIDPurchasedOnce(timeoutMs) { ids ->
            val value = ids.isNotEmpty()
            LogUtils.e(TAG, "Result call back setIapCallBack $value")
            onResult.invoke(value)
        }

    /*Thêm listener & hủy, xóa*/
    fun addIAPListener(listener: SubscribeInterface) {
        // The list allows duplicates, so adding the same listener twice makes it receive each
        // event twice.
        subscribeInterface.add(listener)
    }

    fun removeIAPListener(listener: SubscribeInterface) {
        subscribeInterface.remove(listener)
    }

    fun clearAllIAPListener() {
        subscribeInterface.clear()
    }

    fun getIsDebug(): Boolean = isDebug
    fun getAssetConfig() = pathJson
    fun getBilling() = billingClient
    /**
     * Gives a readable connection state for logs; "BILLING IS NULL" means no client has been built
     * yet.
     */
    fun getCurrentStateBilling(): String = when (billingClient?.connectionState) {
        BillingClient.ConnectionState.CONNECTING -> "CONNECTING"
        BillingClient.ConnectionState.DISCONNECTED -> "DISCONNECTED"
        BillingClient.ConnectionState.CONNECTED -> "CONNECTED"
        BillingClient.ConnectionState.CLOSED -> "CLOSED"
        null -> "BILLING IS NULL"
        else -> "UNKNOW"
    }

    /**
     * True once initIap has stored the Application; the other fields may still be loading at that
     * point.
     */
    fun checkInit(): Boolean = this::application.isInitialized

    /**
     * Set by initIap and cleared by combineDataDetailAndPurchase once purchases arrive; it is null
     * before initialization and after real data has loaded.
     */
    internal var jobCountTimeConnectIap: Job? = null

}
