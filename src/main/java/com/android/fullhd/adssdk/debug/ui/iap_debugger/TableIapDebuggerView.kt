/*
 * A debug panel that lists in-app products, subscriptions and config values read from an IAP
 * module's key-value data. When the view is attached, an IO coroutine collects the observed map
 * and stores it in mapCurrentData. It turns the map into rows through provideListAllInfo and
 * submits them to the list adapter on the main thread; detaching cancels that collection.
 * provideListAllInfo also updates the purchase banner on the main thread. Toolbar buttons call the
 * back handler set by setOnClick, re-query the products, or launch a companion app with store
 * fallbacks.
 */
package com.android.fullhd.adssdk.debug.ui.iap_debugger

import com.android.fullhd.adssdk.AdsSDK
import app.core.latestActivity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.android.fullhd.adssdk.AdSdk
import com.android.fullhd.adssdk.debug.data.ModuleDataReader
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.TypeInfoDebug
import com.android.fullhd.adssdk.debug.model.iap_normal.IapModelDebug
import com.google.gson.reflect.TypeToken
import app.core.DebugLogger
import app.core.GsonHolder
import app.core.setDebouncedClickListener
import com.android.fullhd.adssdk.databinding.LayoutTableIapDebugViewAdsSdkBinding
import obrolix.AdEventLogger.openSubscriptions
import obrolix.AdEventLogger.showDebugToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("SetTextI18n")
class TableIapDebuggerView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Back handler. It does nothing until setOnClick replaces it, so a tap on back before that has
     * no effect.
     */
    private var mOnClickBack: () -> Unit = {}

    /**
     * The latest map emitted by the IAP module, replaced on every collected emission.
     */
    private val mapCurrentData = MutableStateFlow<Map<String, String>>(mutableMapOf())

    /**
     * Built lazily, on first use in init. Tapping an item toasts its messageError only when that
     * is non-empty. In-app buttons ask the module to cancel that product id, and subscription
     * buttons open subscription management for it. Both use the application context or app when no
     * latest activity exists.
     */
    private val listAdapterIapDebugApp by lazy {
        ListAdapterIapDebug(
            context, onClickItem = {
                it.messageError?.let { msg -> if (msg.isNotEmpty()) context.showDebugToast(msg) }
            }, onClickInApp = { productId ->
                ModuleDataReader.triggerActionCancelIapByProduct(
                    AdsSDK.latestActivity ?: AdSdk.getAppContext(),
                    productId
                )
            },
            onClickSub = {
                (AdsSDK.latestActivity ?: AdSdk.getApp()).openSubscriptions(it)
            }
        )
    }
    /**
     * Inflating with attachToParent true adds the layout as this FrameLayout's child; the first
     * access in init triggers it.
     */
    private val binding by lazy {
        LayoutTableIapDebugViewAdsSdkBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Holds the collection started in onAttachedToWindow so onDetachedFromWindow can cancel it.
     */
    private var jobCollectData: Job? = null

    init {
        // Any failure during setup is logged instead of breaking construction; a failure partway
        // leaves the later listeners unset.
        kotlin.runCatching {
            binding.recyclerViewAd.adapter = listAdapterIapDebugApp
            // With no item animator, each submitted list is applied without change animations.
            binding.recyclerViewAd.itemAnimator = null
            binding.ivBack.setDebouncedClickListener {
                mOnClickBack.invoke()
            }
            binding.ivReload.setDebouncedClickListener {
                // The toast text is chosen by the boolean returned from the refetch request.
                val isSuccess = ModuleDataReader.triggerActionReFetchAllData(context)
                if (isSuccess) {
                    context.showDebugToast("Query lại các gói IAP thành công")
                } else {
                    context.showDebugToast("Query lại các gói IAP thất bại !")
                }
            }
            binding.ivIapLab.setDebouncedClickListener {
                // The package name and activity class are decoded at click time and combined into
                // an explicit component intent.
                val packageName = Base64.decode(
                    "Y29tLmdvb2dsZS5hbmRyb2lkLmFwcHMucGxheS5iaWxsaW5ndGVzdGNvbXBhbmlvbg==",
                    Base64.DEFAULT
                ).toString(Charsets.UTF_8)
                val activity = Base64.decode(
                    "Y29tLmdvb2dsZS5hbmRyb2lkLmFwcHMucGxheS5iaWxsaW5ndGVzdGNvbXBhbmlvbi50aWt0b2submF2aWdhdGlvbi5OYXZpZ2F0aW9uUm9vdEFjdGl2aXR5",
                    Base64.DEFAULT
                ).toString(Charsets.UTF_8)
                fun onFailedOpen() {
                    val intent2 = Intent(Intent.ACTION_VIEW)
                    intent2.data = Uri.parse("market://details?id=$packageName")
                    intent2.setPackage("com.android.vending")
                    // NEW_TASK is needed because the view's context is not guaranteed to be an
                    // Activity.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    runCatching {
                        context.startActivity(intent2)
                    }.onFailure {
                        runCatching {
                            val intent3 = Intent(Intent.ACTION_VIEW)
                            intent3.data =
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent3)
                        }
                    }
                }
                // The explicit launch throws when the target is not installed or not exported; any
                // such exception routes to onFailedOpen.
                try {
                    val intent = Intent()
                    intent.component = ComponentName(packageName, activity)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (e: Exception) {
                    onFailedOpen()
                }
            }
        }.onFailure {
            DebugLogger.logError("TableIapDebuggerView", it.toString())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is created on every attach and only its job is kept. The handler logs
        // uncaught errors from the collector instead of crashing.
        val scope = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                DebugLogger.logError("TableIapDebuggerView", throwable.toString())
            })
        jobCollectData = scope.launch {
            ModuleDataReader.observeKeyValueFromIAPModule(AdSdk.getAppContext()).collect { keyValueMap ->
                DebugLogger.logInfo("TableIapDebuggerView", "IAP DB: $keyValueMap")
                mapCurrentData.value = keyValueMap
                val listInfo = provideListAllInfo(keyValueMap)
                // Adapter updates must run on the main thread, while parsing stays on IO.
                withContext(Dispatchers.Main) {
                    listAdapterIapDebugApp.submitList(listInfo)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops collection; attaching again starts a fresh collector.
        jobCollectData?.cancel()
    }

    /**
     * Builds one block per in-app product: a HEADER "productId/type", then name, title,
     * isPurchased, price and currency code. Purchased products add a BUTTON row whose content is
     * the product id and messageError is the type. Example: two products, one purchased, give 6 +
     * 7 = 13 rows.
     */
    fun provideAllProductInApp(listIap: List<IapModelDebug>): List<InfoDebugApp> {
        val listResult = mutableListOf<InfoDebugApp>()
        val theListIap = listIap.filter { it.isInApp() }
        theListIap.forEach {
            listResult.add(
                InfoDebugApp(
                    title = "${it.productId}/${it.type}", type = TypeInfoDebug.HEADER
                )
            )
            listResult.add(InfoDebugApp(title = "Name", content = it.inAppDetails?.name))
            listResult.add(InfoDebugApp(title = "Title", content = it.inAppDetails?.title))
            listResult.add(InfoDebugApp(title = "isPurchased", content = it.isPurchase().toString()))
            // Calling toString on the nullable price shows the text "null" when details are
            // missing, while name and title stay null.
            listResult.add(
                InfoDebugApp(
                    title = "Price", content = it.inAppDetails?.formattedPrice.toString()
                )
            )
            listResult.add(
                InfoDebugApp(
                    title = "PriceCurrencyCode", content = it.inAppDetails?.priceCurrencyCode
                )
            )
            if (it.isPurchase()) {
                listResult.add(
                    InfoDebugApp(
                        title = "Huỷ gói này",
                        content = it.productId,
                        type = TypeInfoDebug.BUTTON,
                        messageError = it.type
                    )
                )
            }
        }
        return listResult
    }

    /**
     * Each subscription gets a HEADER, then six rows per subscriptionDetails entry, plus a cancel
     * BUTTON per entry when purchased. Null details yield only the header. isPurchased comes from
     * the parent product, so every entry of one product shows the same value.
     */
    fun provideAllProductSubs(listIap: List<IapModelDebug>): List<InfoDebugApp> {
        val listResult = mutableListOf<InfoDebugApp>()
        val theListIap = listIap.filter { it.isSub() }
        theListIap.forEach {
            listResult.add(
                InfoDebugApp(
                    title = "${it.productId}/${it.type}", type = TypeInfoDebug.HEADER
                )
            )
            it.subscriptionDetails?.forEach { subModel ->
                listResult.add(InfoDebugApp(title = "Name", content = subModel.name))
                listResult.add(InfoDebugApp(title = "Title", content = subModel.title))
                listResult.add(InfoDebugApp(title = "ProductId", content = subModel.productId.toString()))
                listResult.add(InfoDebugApp(title = "isPurchased", content = it.isPurchase().toString()))
                listResult.add(InfoDebugApp(title = "Price", content = subModel.formattedPrice))
                listResult.add(
                    InfoDebugApp(
                        title = "PriceCurrencyCode", content = subModel.priceCurrencyCode
                    )
                )
                if (it.isPurchase()) {
                    listResult.add(
                        InfoDebugApp(
                            title = "Huỷ qua CH play",
                            content = subModel.productId,
                            type = TypeInfoDebug.BUTTON,
                            messageError = it.type
                        )
                    )
                }
            }
        }
        return listResult
    }

    /**
     * Reads fixed keys from the module map; a missing key or unparsable JSON list becomes an empty
     * list. Rows come in this order: an "Info Iap" header with five values, the "LifeTime Package"
     * header and in-app rows, then the "Subscription Package" header and subscription rows. An
     * empty map therefore still yields 8 rows.
     */
    fun provideListAllInfo(mapData: Map<String, String>): List<InfoDebugApp> {
        val jsonAllProduct = mapData["all_product"]
        // The catch turns malformed JSON into an empty product list instead of failing the
        // collector.
        val listAllProduct: List<IapModelDebug> = try {
            if (jsonAllProduct == null) {
                emptyList()
            } else {
                GsonHolder.GSON.fromJson<List<IapModelDebug>>(
                    jsonAllProduct,
                    object : TypeToken<List<IapModelDebug>>() {}.type
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
        val jsonPurchase = mapData["list_purchased"]
        val listPurchase: List<IapModelDebug> = try {
            if (jsonPurchase == null) {
                emptyList()
            } else {
                GsonHolder.GSON.fromJson<List<IapModelDebug>>(
                    jsonPurchase,
                    object : TypeToken<List<IapModelDebug>>() {}.type
                )
            }
        } catch (e: Exception) {
            emptyList()
        }

        val debugTimeout = mapData["timeout"] ?: ""

        // lấy thông tin của json config
        val debugDebug = mapData["path_id_config"] ?: ""

        val debugTimeUpdate = mapData["time_update"]

        val isDebug = mapData["is_debug"] ?: ""

        val debugVersionCodeIapConfig = mapData["version"] ?: ""

        // Premium means at least one entry parsed from list_purchased.
        val isBuyPackage = listPurchase.any()

        // Posts the banner update to the main thread, since this runs inside the IO collector.
        // Only the first purchase drives the reset button. A "subs" type opens subscription
        // management, "inapp" asks the module to cancel it, and any other type does nothing.
        CoroutineScope(Dispatchers.Main).launch {
            val firstProduct = listPurchase.firstOrNull()
            if (isBuyPackage) {
                binding.tvResetIAP.text =
                    "Reset IAP (${firstProduct?.productId}/${firstProduct?.type})"
                binding.tvResetIAP.setDebouncedClickListener {
                    if (firstProduct?.type == "subs") {
                        (AdsSDK.latestActivity ?: AdSdk.getApp()).openSubscriptions(firstProduct.productId)
                    }
                    if (firstProduct?.type == "inapp") {
                        ModuleDataReader.triggerActionCancelIapByProduct(
                            AdsSDK.latestActivity ?: AdSdk.getAppContext(),
                            firstProduct.productId
                        )
                    }
                }
            }
            // Exactly one of the two labels is visible, chosen by isBuyPackage.
            binding.tvNotIap.isGone = isBuyPackage
            binding.tvResetIAP.isGone = !isBuyPackage
            // An empty map means the module returned nothing, so this shows the connection-failure
            // message instead of the no-purchase one.
            binding.tvNotIap.text = if (mapData.isEmpty()) {
                "Kết nối với debug IAP thất bại. Kiểm tra phiên bản IAP lại"
            } else {
                "Chưa mua gói IAP nào !"
            }
        }

        val listResult = mutableListOf<InfoDebugApp>()
        listResult.apply {
            // nhóm các thông tin về IAP
            add(
                InfoDebugApp(
                    title = "Info Iap", type = TypeInfoDebug.HEADER
                )
            )

            add(
                InfoDebugApp(
                    title = "Json Config ", content = debugDebug
                )
            )

            add(
                InfoDebugApp(
                    title = "Is Premium ", content = isBuyPackage.toString()
                )
            )

            add(
                InfoDebugApp(
                    title = "Is Debug ", content = isDebug
                )
            )

            add(
                InfoDebugApp(
                    title = "Version ", content = debugVersionCodeIapConfig
                )
            )

            add(
                InfoDebugApp(
                    title = "Timeout ", content = debugTimeout
                )
            )
            add(
                InfoDebugApp(
                    title = "LifeTime Package",
                    type = TypeInfoDebug.HEADER,
                )
            )
            addAll(provideAllProductInApp(listAllProduct))
            add(
                InfoDebugApp(
                    title = "Subscription Package",
                    type = TypeInfoDebug.HEADER,
                )
            )
            addAll(provideAllProductSubs(listAllProduct))
        }
        return listResult
    }

    /**
     * Replaces the back handler used by ivBack; the last call wins.
     */
    fun setOnClick(mOnClickBack: () -> Unit) {
        this.mOnClickBack = mOnClickBack
    }

    companion object {
        /** The text handler before a caller sets one: it does nothing. */
        @JvmStatic
        fun mapText(text: String) {}
    }
}
