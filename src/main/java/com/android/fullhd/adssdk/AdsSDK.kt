package com.android.fullhd.adssdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.DefaultLifecycleObserver
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.core.LifecycleCallbacks
import app.core.AdListener2
import app.core.AdRuntimeState
import app.core.DebugLogger
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import app.core.isNetworkConnected
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The SDK under its other names in the code. */
typealias AdSDK = AdsSDK
typealias AdSdk = AdsSDK

/**
 * The ads SDK's shared state: the application it runs in, the ad spaces read from the config, the
 * activities it follows, the screens that take no resume ad and the listeners every ad event goes
 * to.
 */
@SuppressLint("StaticFieldLeak")
object AdsSDK {

    /** Path of the ads config in the app's assets. */
    const val ASSET_CONFIG_PATH = "admobV4.json"

    @JvmField
    val instance: AdsSDK = this

    /** Set by [init2]; null until the SDK is set up. */
    var application: Application? = null
        @JvmName("application") get
        @JvmName("application") set

    @JvmStatic
    fun getApplication(): Application = application!!

    @JvmStatic
    fun getApp(): Application = application!!

    val app: Application
        @JvmName("app") get() = application!!

    fun appContext(): Context = getApp()

    fun getAppContext(): Context = getApp()

    /** True for a debuggable build; real ads are then not loaded (see AdRuntimeState.isAdAllowed). */
    @JvmField
    var initStarted = false

    val isDebugBuild: Boolean get() = initStarted

    var debugLogEnabled = false

    val isDebugLogEnabled: Boolean get() = debugLogEnabled

    /** Whether the user has bought premium: no ads then. Only the purchase side sets it. */
    @JvmField
    var isPremium = false

    var initCompleted: Boolean
        get() = isPremium
        set(value) { isPremium = value }
    var isPurchased: Boolean
        get() = isPremium
        set(value) { isPremium = value }
    var isPremiumUser: Boolean
        get() = isPremium
        set(value) { isPremium = value }
    var isSubscribed: Boolean
        get() = isPremium
        set(value) { isPremium = value }

    /** Ad spaces of the loaded config, by space name. */
    @JvmField
    val adModels = ConcurrentHashMap<String, AdModel>()

    fun getAdModel(idSpace: String): AdModel? = adModels[idSpace]

    @JvmStatic
    fun getAdModel1(spaceName: String): AdModel? = getAdModel(spaceName)

    fun findAdModel(spaceName: String): AdModel? = getAdModel(spaceName)

    fun getModel(spaceName: String): AdModel? = getAdModel(spaceName)

    /** A space is enabled when the config holds it switched on. */
    fun isSpaceEnabled(spaceName: String): Boolean = getAdModel(spaceName)?.status == true

    /** A space with no model in the config, or one switched off, cannot be served. */
    fun isSpaceUnavailable(spaceName: String): Boolean = !isSpaceEnabled(spaceName)

    fun isPreloadEnabled(spaceName: String): Boolean = isSpaceEnabled(spaceName)

    /** The network state collected since [init2] (true until the first report). */
    fun isFeatureEnabled(spaceName: String? = null): Boolean = AdRuntimeState.adsVisibleFlow.value as Boolean

    fun getNetworkType(): String =
        if (application?.isNetworkConnected == true) "connected" else "none"

    /** Whether a full-screen ad is on screen now. */
    val isFullScreenAdShowing: Boolean get() = AdRuntimeState.lastAd != null

    /** Activities and screens (fragments) on which no resume ad is shown. */
    val classIgnoreAdResume: MutableList<Class<*>> = CopyOnWriteArrayList()
    val activityClassNames: MutableList<Class<*>> get() = classIgnoreAdResume
    val ignoreOpenAdActivities: MutableList<Class<*>> get() = classIgnoreAdResume
    val items: MutableList<Class<*>> get() = classIgnoreAdResume

    /** The app's live activities, oldest first; an activity appears once, at its latest place. */
    @JvmField
    val uniqueItems: MutableList<Activity> = object : CopyOnWriteArrayList<Activity>() {
        override fun add(element: Activity): Boolean {
            remove(element)
            return super.add(element)
        }
    }

    /** Listeners told of every ad event. */
    @JvmField
    val adCallbacks: MutableList<AdListener2> = CopyOnWriteArrayList()
    val observers: MutableList<AdListener2> get() = adCallbacks

    /** Passes each ad event on to every listener in [adCallbacks]. */
    @JvmField
    val scheduler: AdListener2 = object : AdListener2 {
        override fun onAdDismiss(adModel: AdModel, message: String, wasShow: Boolean) = adCallbacks.forEach { it.onAdDismiss(adModel, message, wasShow) }
        override fun onAdClosed(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdClosed(adModel, message) }
        override fun onAdStartLoading(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdStartLoading(adModel, message) }
        override fun onAdFailedToLoad(adModel: AdModel, message: String, error: AdSDKError?) = adCallbacks.forEach { it.onAdFailedToLoad(adModel, message, error) }
        override fun onAdLoaded(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdLoaded(adModel, message) }
        override fun onAdImpression(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdImpression(adModel, message) }
        override fun onAdOff(adModel: AdModel, message: String, error: AdSDKError?) = adCallbacks.forEach { it.onAdOff(adModel, message, error) }
        override fun onAdDismissedFullScreenContent(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdDismissedFullScreenContent(adModel, message) }
        override fun onAdFailedToShowFullScreenContent(adModel: AdModel, message: String, error: AdSDKError?) = adCallbacks.forEach { it.onAdFailedToShowFullScreenContent(adModel, message, error) }
        override fun onAdShowedFullScreenContent(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdShowedFullScreenContent(adModel, message) }
        override fun onAdClicked(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdClicked(adModel, message) }
        override fun onAdSwipeGestureClicked(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdSwipeGestureClicked(adModel, message) }
        override fun onAdOpened(adModel: AdModel, message: String) = adCallbacks.forEach { it.onAdOpened(adModel, message) }
        override fun onAdPaidValueListener(adModel: AdModel, message: String, bundle: Bundle) = adCallbacks.forEach { it.onAdPaidValueListener(adModel, message, bundle) }
    }
    val adCallback: AdListener2 get() = scheduler
    val loadCallback: AdListener2 get() = scheduler
    val logger: AdListener2 get() = scheduler
    val globalCallback: AdListener2 get() = scheduler
    val listenerOL: AdListener2 get() = scheduler
    val adListener: AdListener2 get() = scheduler
    val adStateListener: AdListener2 get() = scheduler

    /** Follows the app's activities into [uniqueItems]; the application registers it. */
    val stateHolder: Application.ActivityLifecycleCallbacks = LifecycleCallbacks(1)

    /** The process lifecycle observer the application registers: it records the app's start and stop in the SDK's log. */
    val eventDispatcher: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = DebugLogger.logInfo("AdsSDK", "App in foreground")
        override fun onStop(owner: LifecycleOwner) = DebugLogger.logInfo("AdsSDK", "App in background")
    }

    private var appsflyerEnabled = false

    fun enableAppsflyer() {
        appsflyerEnabled = true
    }

    /** Starts AppsFlyer with [appsflyerId] when [enableAppsflyer] was called; [onSuccess] gets the conversion data. */
    fun initAppsflyer(appsflyerId: String, onSuccess: (resultMap: MutableMap<String, Any?>) -> Unit) {
        if (!appsflyerEnabled) return
        val app = getApp()
        AppsFlyerLib.getInstance().init(appsflyerId, object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: MutableMap<String, Any?>) = onSuccess(data)
            override fun onConversionDataFail(error: String?) {}
            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}
            override fun onAttributionFailure(error: String?) {}
        }, app)
        AppsFlyerLib.getInstance().start(app)
        obrolix.AdsConfig.isInitAppsFlyer = true
    }

    /**
     * Sets the SDK up in [application]: reads the ads config from the assets and starts the ad
     * networks. Ad calls made before the config is read wait in AdsTaskManager.
     */
    fun init2(application: Application) {
        val timeStart = System.currentTimeMillis()
        this.application = application
        initStarted = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        AdsTaskManager.beginInitialization()
        DebugLogger.logInfo("AdsSDK", "init2 at $timeStart")
        StorageLogAdUtil.registerAdCallbackDebug()
        // Following the network (collectNetworkState) joins here once StateCollector compiles.
        CoroutineScope(Dispatchers.IO).launch {
            loadAssetConfigAndInit(ASSET_CONFIG_PATH, application, timeStart)
        }
    }
}
