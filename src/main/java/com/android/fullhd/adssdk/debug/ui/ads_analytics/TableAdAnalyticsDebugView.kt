/*
 * Shows a debug screen that lists ad statistics, ad unit usage, timing settings, SDK flags and
 * mediation adapter states as colored rows in a RecyclerView. provideListAllInfo combines six
 * section builders, each returning a header row followed by one row per ad type or setting, and
 * the combined list is submitted to the adapter. While the view is attached, a coroutine rebuilds
 * the whole list every 1.5 s on an IO thread and submits it on the main thread. Warning rows carry
 * a message that is shown as a toast when the row is tapped.
 */
package com.android.fullhd.adssdk.debug.ui.ads_analytics

import com.android.fullhd.adssdk.AdsSDK
import app.core.latestActivity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.TypeInfoDebug
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import app.core.AdConfig2
import app.core.AdConfigState
import obrolix.AdEventLogger.showDebugToast
import app.core.AdmobOpenResume
import obrolix.ClassDescriptorFactory
import com.google.android.gms.ads.initialization.AdapterStatus
import app.core.DebugLogger
import app.core.FormatUtils
import app.core.InterstitialAdLoader
import app.core.InterstitialSplashAd
import com.android.fullhd.adssdk.databinding.LayoutTableAdAnalyticsDebugViewAdsSdkBinding
import app.core.OpenAppSplashAdConfig
import app.core.RewardInterstitialLoader
import app.core.RewardedAdController
import app.core.getScreenName
import app.core.setDebouncedClickListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A FrameLayout that inflates its own binding in init. It starts its refresh loop in
 * onAttachedToWindow and stops it in onDetachedFromWindow, so it is meant to be added to and
 * removed from a window rather than kept detached.
 */
@SuppressLint("SetTextI18n")
class TableAdAnalyticsDebugView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        const val TAG_STACK = "TableAdAnalyticsDebugView"
    }
    /**
     * Set once in init and never cleared, so the non-null assertions in init cannot fail after
     * inflation.
     */
    private var binding: LayoutTableAdAnalyticsDebugViewAdsSdkBinding?=null
    /**
     * Holds the refresh loop started in onAttachedToWindow, so that both attach and detach can
     * cancel it before a new loop starts.
     */
    private var jobUpdateAd:Job?=null
    /**
     * Tapping a row shows its messageError as a toast. Rows with a null or empty message do
     * nothing, so only rows given a warning text react to taps.
     */
    private val listAdapterInfoApp by lazy {
        ListAdapterAnalyticsDebug(context, onClickItem = {
            val message = it.messageError
            if(!message.isNullOrEmpty()){
                context.showDebugToast(message)
            }
        })
    }

    /**
     * Defaults to a no-op, so the back button is safe to tap before setOnClickBack is called.
     */
    private var mOnClickBack: () -> Unit = {}
    init {
        // Inflated with attachToRoot false and then added explicitly with addView.
        binding = LayoutTableAdAnalyticsDebugViewAdsSdkBinding.inflate(LayoutInflater.from(context),
            this, false)
        addView(binding!!.root)
        // Any exception during setup, including one thrown while building the first list, is
        // logged and not rethrown. The view is then left with whatever steps finished before the
        // failure.
        runCatching {
            with(binding!!){
                recyclerViewAd.adapter = listAdapterInfoApp
                // Disabling the item animator lets the periodic list replacements swap rows
                // without change animations.
                recyclerViewAd.itemAnimator = null
                // Fills the table synchronously on the constructing thread, so rows exist before
                // the first asynchronous refresh finishes.
                listAdapterInfoApp.submitList(provideListAllInfo().toMutableList())
                ivBack.setDebouncedClickListener {
                    mOnClickBack()
                }
            }
            updateListAdapter()
        }.onFailure {
            DebugLogger.logError("TableAdAnalytics", it.toString())
        }
    }

    /**
     * Finds ad ids used by models of more than one type. Example: model A (Native, ids [x, y]) and
     * model B (Banner300x250, ids [x]) give pairs (x,Native), (y,Native), (x,Banner300x250).
     * Grouping gives x → [Native, Banner300x250] and y → [Native], and only x is kept. The same id
     * repeated within one type collapses through toSet and is not reported.
     */
    private fun findDuplicatedIdsWithDifferentTypes(models: List<AdModel>): Map<String, List<AdType>> {
        val pairs = models.flatMap { model ->
            model.ids.map { id -> id to model.type }
        }
        return pairs.groupBy({ it.first }, { it.second })
            .mapValues { it.value.toSet().toList() }
            .filter { it.value.toSet().size > 1 }
    }

    /**
     * Returns the distinct types of all registered ad models in the iteration order of
     * adModels.values. With no models, every per-type section contains only its header.
     */
    fun getListTypeAd(): Set<AdType> {
        return AdSDK.adModels.values.map {
            it.type
        }.toSet()
    }

    /**
     * Checks are ordered and the first match wins: no requests, then any load error, then excess
     * requests, then per-type rules. Example: request 5, loaded 2, loadError 0 gives 5 − 2 = 3 >
     * 2, which is a warning before any type rule runs. Returns a color string and a message, where
     * an empty message means no issue.
     */
    fun evaluateAdStatusLoadedProcess(
        adType: AdType,
        request: Int,
        loaded: Int,
        loadError: Int,
        impression: Int
    ): Pair<String, String> {
        val colorNormal = "#091627"
        val colorWarning = "#F5B211"
        val colorDanger = "#D02C2A"

        if (request == 0) {
            return colorNormal to ""
        }

        // Nếu có loadError → "nguy cấp"
        if (loadError > 0) {
            return colorDanger to "Có ad load lỗi"
        }

        // Allows up to 2 requests without a load; a gap of 3 or more is flagged.
        if (request - loaded > 2) { //Chỉ check nếu request >> Loaded
            return colorWarning to "Request nhiều hơn bình thường"
        }
        //Đoạn này check impression & loaded
        when (adType) {
            in listOf(AdType.NativeCollapsible, AdType.BannerCollapsibleTop, AdType.BannerCollapsibleBottom) -> {
                if (loaded - impression > 2) {
                    return colorWarning to "Có thể đang load thừa"
                }else{
                    return colorNormal to ""
                }
            }

            in listOf(AdType.InterSplash, AdType.OpenAppSplash) -> {
                if(request == loaded && request == impression){
                    return colorNormal to ""
                }else{
                    return colorWarning to "Nên load request 1, load 1,  show 1"
                }
            }
            in listOf(AdType.BannerAdaptive, AdType.Banner300x250, AdType.Native) -> {
                if(loaded - impression > 2){
                    return colorWarning to "Có thể đang load thừa"
                }else{
                    return colorNormal to ""
                }
            }
            in listOf(AdType.Rewarded, AdType.RewardInter) -> {
                if(request == loaded && request == impression) return colorNormal to ""
                return colorWarning to "Tỉ lệ request, loaded, impress không bằng nhau. "
            }
            in listOf(AdType.Inter) -> {
                return colorNormal to ""
            }
            else ->{
                // Only OpenAppResume has a rule here. Every other type falls through to the normal
                // result at the end.
                when(adType){
                    in listOf(AdType.OpenAppResume) -> {
                        if (loaded - impression > 2) {
                            return colorWarning to "Có thể đang load thừa"
                        }
                    }
                    else -> {}
                }
            }
        }
        return colorNormal to ""
    }


    /**
     * Stops the refresh loop so it does not keep running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        jobUpdateAd?.cancel()
        super.onDetachedFromWindow()
    }

    // Exception handler
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        DebugLogger.logError("TableAdAnalytics", throwable.toString())
    }

    /**
     * Cancels any previous loop first, so repeated attaches leave only one loop running.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        jobUpdateAd?.cancel()
        // Refresh the table every 1.5 s while the view stays attached
        jobUpdateAd = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            while (isActive) {
                withContext(Dispatchers.Main){
                    if (this@TableAdAnalyticsDebugView.isAttachedToWindow){
                        updateListAdapter()
                    }
                }
                delay(1500)
            }
        }
    }

     /**
      * Sums the counters from the four StorageLogAdUtil maps over every key whose type matches.
      * The row content reads request/loaded/impression/loadError, in the same order as the header
      * text.
      */
     fun provideAdsAnalytics(): List<InfoDebugApp> {
        val result = mutableListOf<InfoDebugApp>()
        result.add(
            InfoDebugApp("Ad Request/Loaded/Impress/LoadError", type = TypeInfoDebug.HEADER)
        )

        val listTypeAd = getListTypeAd()

        listTypeAd.map {
            val type = it
            val request = StorageLogAdUtil.adMapRequest.filterKeys {keys->
                keys.type == type
            }.values.sum()
            val loaded = StorageLogAdUtil.adMapLoaded.filterKeys {keys->
                keys.type == type
            }.values.sum()
            val loadError = StorageLogAdUtil.adMapLoadError.filterKeys {keys->
                keys.type == type
            }.values.sum()
            val impression = StorageLogAdUtil.adMapImpression.filterKeys {keys->
                keys.type == type
            }.values.sum()
            val colorStatusLoadedImpression = evaluateAdStatusLoadedProcess(type,request, loaded, loadError, impression)
            // Example: 3 requests, 2 loads, 1 impression and 1 error produce "3/2/1/1".
            val request_loaded_impressionNumber = "${request}/${loaded}/${impression}/$loadError"
            InfoDebugApp(
                title = type.name,
                content = request_loaded_impressionNumber,
                color = colorStatusLoadedImpression.first,
                messageError = colorStatusLoadedImpression.second
            )
        }.run {
            result.addAll(this)
        }
        return result
    }

    /**
     * Builds one row per ad type showing "model count/distinct first ids". Types whose ids also
     * appear under another type get a warning color and a message.
     */
    fun provideAmountSpace(): List<InfoDebugApp> {
        val result = mutableListOf<InfoDebugApp>()
        result.add(
            InfoDebugApp("Space/ID", type = TypeInfoDebug.HEADER)
        )

        val listAdModels = AdSDK.adModels.values.toList()
        val duplicatedOnly = findDuplicatedIdsWithDifferentTypes(listAdModels)
        val listTypeAd = getListTypeAd()

        listTypeAd.map {
            val type = it

            // Only the first id of each model counts, and models without ids are skipped by
            // mapNotNull. Example: three Native models with first ids a, a and b give "3/2".
            val id_space =  "${listAdModels.count{ it.type == type}}/${listAdModels.filter{ it.type == type}.mapNotNull { it.ids.firstOrNull() }.toSet().size}"
            val notGoodSpace = duplicatedOnly.filter { it.value.contains(type) }
            val betterOption = if(notGoodSpace.isEmpty()){
                ""
            }else{
                // Shows only the last 5 characters of each shared id, rendered as a list string.
                val keyString = "Id ${notGoodSpace.keys.map { it.takeLast(5) }.run {
                    this
                }}"
                val typeId = "đang được dùng tại các adType khác ${notGoodSpace.values}"
                "$keyString $typeId"
            }
            InfoDebugApp(
                title = type.name,
                content = id_space,
                color = if(betterOption.isNullOrEmpty()){"#091627"}else{"#F5B211"},
                messageError = betterOption
            )
        }.run {
            result.addAll(this)
        }
        return result

    }

    /**
     * Fixed rows read configuration, SDK and activity state at call time. On each periodic refresh
     * they reflect the latest values.
     */
    fun provideInfoAd(): List<InfoDebugApp> {
        val result = mutableListOf<InfoDebugApp>()
        result.addAll(
            listOf(
                InfoDebugApp("Info Ad", type = TypeInfoDebug.HEADER),
                InfoDebugApp("Admob version", content = AdConfigState.configUrl),
                InfoDebugApp("Show Ad Real", content = AdConfig2.isAdAllowed().toString()),
                InfoDebugApp("Premium", content = AdSDK.initCompleted.toString()),
                InfoDebugApp("Is Debug", content = AdSDK.initStarted.toString()),
                InfoDebugApp("Have Network", content = AdSDK.isFeatureEnabled().toString()),
                InfoDebugApp("TopActivity", content = AdsSDK.latestActivity?.localClassName),
                InfoDebugApp("Current Screen Name", content = getScreenName(AdsSDK.latestActivity)),
                InfoDebugApp("Version Disable Ad", content = AdConfigState.adsKey),
                InfoDebugApp("Current source Json Ad", content = AdConfigState.currentConfig.adSourceConfig.name),
                InfoDebugApp("Source Ad note", content = AdConfigState.currentConfig.note),
                InfoDebugApp("Enable AppFlyer", content = ClassDescriptorFactory.checkedFlag.toString()),
                InfoDebugApp("Enable tiktok", content = ClassDescriptorFactory.initialized.toString()),
            )
        )

        // Adds one numbered row per entry of AdSDK.items, starting at 1, showing its simpleName.
        AdSDK.items.mapIndexed { index, it ->
            val id_app = FormatUtils.concatIntAndString(index + 1, "Class Ignore Ad Resume ")
            InfoDebugApp(
                title = id_app,
                content = "${it.simpleName}"
            )
        }.run {
            result.addAll(this)
        }
        return result
    }

    /**
     * Section order here is the order on screen. Every section is rebuilt on each call, so nothing
     * is cached between refreshes.
     */
    fun provideListAllInfo(): List<InfoDebugApp> {
        val result = mutableListOf<InfoDebugApp>()
        result.addAll(provideAdsAnalytics())
        result.addAll(provideAmountSpace())
        result.addAll(provideTimeReload())
        result.addAll(provideTimeBetween())
        result.addAll(provideInfoAd())
        result.addAll(provideAdapterMediation())
        return result
    }

    /**
     * The result of map is discarded; rows are added directly to result as a side effect. Only the
     * six types checked below get a row, and each is colored by its own range.
     */
    fun provideTimeBetween(): List<InfoDebugApp> {
        val result = mutableListOf<InfoDebugApp>()
        result.add(
            InfoDebugApp("Time Between", type = TypeInfoDebug.HEADER)
        )
        val listTypeAd = getListTypeAd()

        listTypeAd.map {
            val type = it
            if(type == AdType.OpenAppResume){
                val time = AdmobOpenResume.instance.timeBetween
                // OpenAppResume warns below 2000 or above 15000. Both splash types warn only below
                // 2000.
                val timeBetweenColor = if(time<2000 || time > 15000){
                    "#F5B211"
                }else{
                    "#091627"
                }
                result.add(InfoDebugApp(type.typeName, time.toString(), color = timeBetweenColor, messageError = if(timeBetweenColor == "#F5B211") "Time Between thấp quá hoặc cao quá" else ""))
            }
            if(type == AdType.OpenAppSplash){
                val time = OpenAppSplashAdConfig.openAppSplash.timeBetween
                val timeBetweenColor = if(time<2000){
                    "#F5B211"
                }else{
                    "#091627"
                }
                result.add(InfoDebugApp(type.typeName, time.toString(), color = timeBetweenColor, messageError = if(timeBetweenColor == "#F5B211") "Time Between thấp quá hoặc cao quá" else ""))
            }
            if(type == AdType.InterSplash){
                val time = InterstitialSplashAd.interSplash.timeBetween
                val timeBetweenColor = if(time<2000){
                    "#F5B211"
                }else{
                    "#091627"
                }
                result.add(InfoDebugApp(type.typeName, time.toString(), color = timeBetweenColor, messageError = if(timeBetweenColor == "#F5B211") "Time Between thấp quá hoặc cao quá" else ""))
            }
            if(type == AdType.Inter){
                val time = InterstitialAdLoader.interInstance.timeBetween
                // Interstitials warn outside 10000 to 30000. Rewarded and RewardInter warn outside
                // 1000 to 30000.
                val timeBetweenColor = if(time<10000 || time > 30000){
                    "#F5B211"
                }else{
                    "#091627"
                }
                result.add(InfoDebugApp(type.typeName, time.toString(), color = timeBetweenColor, messageError = if(timeBetweenColor == "#F5B211") "Time Between thấp quá hoặc cao quá" else ""))
            }
            if(type == AdType.Rewarded){
                val time = RewardedAdController.instance.timeBetween
                val timeBetweenColor = if(time<1000 || time > 30000){
                    "#F5B211"
                }else{
                    "#091627"
                }
                result.add(InfoDebugApp(type.typeName, time.toString(), color = timeBetweenColor, messageError = if(timeBetweenColor == "#F5B211") "Time Between thấp quá hoặc cao quá" else ""))
            }
            if(type == AdType.RewardInter){
                val time = RewardInterstitialLoader.instance.timeBetween
                val timeBetweenColor = if(time<1000 || time > 30000){
                    "#F5B211"
                }else{
                    "#091627"
                }
                result.add(InfoDebugApp(type.typeName, time.toString(), color = timeBetweenColor, messageError = if(timeBetweenColor == "#F5B211") "Time Between thấp quá hoặc cao quá" else ""))
            }
        }
        return result
    }

    /**
     * Only Native and the two fixed-size banner types yield a row. Other types map to null and are
     * skipped by the safe call below.
     */
    fun  provideTimeReload() : List<InfoDebugApp>{
        val result = mutableListOf<InfoDebugApp>()
        result.add(
            InfoDebugApp("Time Force Reload", type = TypeInfoDebug.HEADER)
        )

        val listTypeAd = getListTypeAd()
        listTypeAd.map {
            when(it){
                AdType.Native -> {
                    val typeName = it.name
                    val timeReloadLong = AdConfig2.adBlocked
                    // Long.MAX_VALUE is displayed as "Never" instead of the raw number.
                    val timeReloadLongString = "${if(timeReloadLong == Long.MAX_VALUE) "Never" else timeReloadLong}"
                    InfoDebugApp(typeName, timeReloadLongString)
                }
                in listOf(AdType.BannerAdaptive, AdType.Banner300x250) -> {
                    val typeName = it.name
                    val timeReloadLong = AdConfig2.lastShownTime
                    val timeReloadLongString = "${if(timeReloadLong == Long.MAX_VALUE) "Never" else timeReloadLong}"
                    InfoDebugApp(typeName, timeReloadLongString)
                }
                else ->{
                    null
                }
            }?.run {
                result.add(this)
            }
        }
        return result
    }



    /**
     * Each cache entry is cast to a String key and an AdapterStatus value. An entry of any other
     * type throws ClassCastException and aborts the rebuild.
     */
    private fun provideAdapterMediation(): List<InfoDebugApp> {
        val result = mutableListOf<InfoDebugApp>()
        result.add(
            InfoDebugApp("Adapter Init Mediation", type = TypeInfoDebug.HEADER)
        )
        AdConfigState.configCache.forEach { (adapter, status) ->
            result.add(
                InfoDebugApp(adapter as String, (status as AdapterStatus).initializationState.name)
            )
        }
        return result
    }

    /**
     * Replaces the handler run by the debounced back button. The last value set wins.
     */
    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }
    /**
     * Builds the list on an IO thread and submits it on Main. Each call starts its own coroutine,
     * so overlapping calls can each submit a list, and the last one to reach Main is the one
     * shown.
     */
    fun updateListAdapter(){
        CoroutineScope(Dispatchers.IO).launch {
            val list = provideListAllInfo()
            withContext(Dispatchers.Main){
                listAdapterInfoApp.submitList(list.toMutableList())
            }
        }
    }
}
