/*
 * Sets up the process-wide services when the app starts, then reacts to activity and memory events
 * for the rest of the process's life. attachBaseContext and onCreate run first. Firebase,
 * preferences, locale, ad SDK observers, light mode and a session counter are set up in order
 * inside catch blocks that swallow failures. Ad SDK configuration and in-app billing wait for
 * onActivityCreated, where they run while AdsSDK.application is null and the created activity is
 * not a CallActivity. The start, stop and resume callbacks keep the shared isMainActivityStarted
 * flag, which onTrimMemory reads to decide whether to clear caches and warn the user.
 */
package com.calvofen.flash.call

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Bundle
import android.os.Debug
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.lottie.AsyncUpdates
import com.bumptech.glide.Glide
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.call_screen.CallActivity
import com.calvofen.flash.call.ui.splash.SplashFragment
import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.call.utils.tracking.AnalyticsTracker
import com.android.fullhd.adssdk.AdsSDK
import com.example.iaplibrary.IapConnectorV2
import com.google.android.gms.ads.AdActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.AdCallbackListener
import app.core.AdConfig2
import app.core.AdType
import app.core.AdsCleanup
import app.core.ActionLambda2
import app.core.AdsLogger
import app.core.AppLifecycleObserver
import app.core.AppPreferences
import app.core.AppUtils2
import app.core.CacheSetupTask
import app.core.initFirebaseIfNeeded
import app.core.initMmkv
import app.core.CompositionCache
import app.core.DebugLogger
import app.core.FunctionObserver
import app.core.HiltBaseApplication
import app.core.LocaleHelper
import app.core.NativeCollapsibleAdManager
import app.core.StartupState
import app.core.showToastText

/**
 * The class is its own ActivityLifecycleCallbacks and registers itself in init, before any
 * activity exists, so it sees every activity created in the process, the first one included.
 */
class RalretiaApplication : HiltBaseApplication(), Application.ActivityLifecycleCallbacks {

    init {
        registerActivityLifecycleCallbacks(this)
    }

    override fun attachBaseContext(base: Context) {
        try {
            // The context handed to the framework is the one LocaleHelper.wrapContext returns, so
            // the application's resources are resolved through that wrapped context.
            super.attachBaseContext(LocaleHelper.wrapContext(base))
        } catch (_: Throwable) {
        }
    }

    override fun onCreate() {
        try {
            // Firebase is initialized before super.onCreate so that the Crashlytics call in the
            // catch below, and the later recordException calls, have an initialized app to report
            // to.
            FirebaseApp.initializeApp(this)
            initFirebaseIfNeeded(this)
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }

        val start = System.currentTimeMillis()
        super.onCreate()
        StartupState.isReady = false
        // Setting the toast timestamp to now means onTrimMemory cannot show the low-memory toast
        // during the first 25 seconds of the process.
        lastLowMemoryToastTime = System.currentTimeMillis()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        // load cấu hình ngôn ngữ trước khi MainActivity được tạo
        try {
            LocaleHelper.updateLanguage(this)
            // This try ends at the first failure with nothing recorded. If initMmkv throws, for
            // example, the dispatcher registration, light mode, session count and tracking below
            // it never run.
            initMmkv(this)

            // đăng ký EventDispatcher 1 lần, idempotent để tránh double-register.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(AdsSDK.eventDispatcher)
            ProcessLifecycleOwner.get().lifecycle.addObserver(AdsSDK.eventDispatcher)

            // This uses the same remove-then-add as the dispatcher above, so the stateHolder
            // receives activity callbacks once rather than twice.
            unregisterActivityLifecycleCallbacks(AdsSDK.stateHolder)
            registerActivityLifecycleCallbacks(AdsSDK.stateHolder)

            // The app always runs in light mode
            if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            CurrentInfoApp.startAutoUpdateInfoApp(this)

            try {
                AdsCleanup.cleanupMap
                CompositionCache.instance.cache.resize(5)
                AsyncUpdates.AUTOMATIC
                CacheSetupTask(18)
            } catch (_: Throwable) { }

            LocaleHelper.applyLocale(this)

            // Count how many sessions the app has been used
            val sessionCount = AppPreferences.getInstance().getInt(0, "SESSION_USE_APP") + 1
            // With a stored count of 4 this writes 5. Application.onCreate runs once per process,
            // so the counter grows by one per process start, not per activity.
            AppPreferences.getInstance().putInt(sessionCount, "SESSION_USE_APP")

            AnalyticsTracker.initTracking(this)
        } catch (_: Throwable) {}
    }



    /**
     * configureAdsSdk adds this listener to AdsSDK.adCallbacks.
     */
    val adActivityCallback = object : AdCallbackListener() {
        override fun onLoaded(
            nameId: String?,
            adTypeSource: AdType,
            placementScreen: String?,
            isPreload: Boolean
        ) {
        }

        override fun onLoadFail(
            nameId: String?,
            adTypeSource: AdType,
            placementScreen: String?,
            message: String?
        ) {
        }

        override fun onPaid(
            placementScreen: String?,
            adNetwork: String?,
            value: Float,
            userCurrency: String?,
            precision: Int,
            nameId: String,
            networkAdUnitId: String?,
            networkPlacementName: String?,
            pricePrecision: Int,
            mediationAdapter: String?,
            networkName: String?,
            revenuePrecision: Int
        ) {
        }

        override fun onOpened(
            placementScreen: String?,
            networkId: String?,
            networkAdUnitId: String?,
            networkPlacementName: String?,
            revenuePrecision: String?,
            adPrefix: String?,
            index: Int,
            network: String?,
            isBidding: Boolean,
            adId: String?,
            adType: String?,
            networkPlacement: String?,
            mediationAdapter: String?,
            networkName: String?,
            pricePrecision: Int?
        ) {
        }

    }

    /**
     * onActivityCreated calls this while AdsSDK.application is null. init2 starts the SDK before
     * any of its settings are changed.
     */
    fun configureAdsSdk() {

        AdsSDK.init2(this)

        AdsSDK.debugLogEnabled = false
        AdsSDK.enableAppsflyer()

        AppUtils2.initialized=false
        //thêm tên các màn ignore Ad Resume ở đây
        val items = arrayOf<Class<*>>(
            SplashFragment::class.java,
            CallActivity::class.java
        )
        val ignoreList = AdsSDK.classIgnoreAdResume
        // Clearing before adding leaves the list holding AdActivity, SplashFragment and
        // CallActivity with no duplicates, even if this method runs more than once.
        ignoreList.clear()
        ignoreList.add(AdActivity::class.java)
        ignoreList.addAll(items)
        AdsLogger.log("AdsSDK", "Class Ignore Ad Resume detect" + ignoreList.map { it.name })

        //Add check ad content state
        AdsSDK.adCallbacks.add(adActivityCallback)

        //Tắt show ADResume nếu thời gian ko vượt quá thời gian đã quy định
        AdConfig2.lastShownTime = 30000L

        //set time block show ADResume
        AdConfig2.adBlocked=Long.MAX_VALUE

        NativeCollapsibleAdManager.minShowInterval = 4

        DebugLogger.log("Debug logs enabled: false")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // This lets Glide drop its in-memory caches whenever the system reports low memory.
        Glide.get(this).onLowMemory()
    }

    companion object {
        /**
         * These are process-wide fields shared by the lifecycle callbacks and onTrimMemory. The
         * flag is true only between MainActivity's onStart and either its onStop or a CallActivity
         * resume.
         */
        var isMainActivityStarted = false
        /**
         * Zero means no clear has happened yet, so the first critical trim always passes the
         * 20-second check.
         */
        var lastMemoryClearTime = 0L
        var lastLowMemoryToastTime = System.currentTimeMillis()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        try {
            // Glide receives every trim level before any of the filtering below.
            Glide.get(this).onTrimMemory(level)
            // Nothing further happens while MainActivity is not started, for example when a
            // CallActivity is in front or the app has gone to the background.
            if (!isMainActivityStarted) return
            // Only these two levels go on. Every other level stops after the Glide call.
            if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                try {
                    val nativeHeap = try { Debug.getNativeHeapAllocatedSize() / 1024 } catch (_: Exception) { -1L }
                    val totalHeap = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024
                    val now = System.currentTimeMillis()


                    // This throttles clearing. A clear at 0 ms blocks another at 15000 ms, and the
                    // next critical trim after 20000 ms clears again.
                    if (now - lastMemoryClearTime > 20000) {
                        Glide.get(this).clearMemory()
                        AdsCleanup.releaseResources(this)
                        lastMemoryClearTime = now
                    }

                    // The toast has its own 25-second throttle, measured from the last toast or
                    // from onCreate.
                    if (System.currentTimeMillis() - lastLowMemoryToastTime > 25000L) {
                        val message = getString(R.string.low_memory_please_press_slow)
                        this.showToastText(message)
                        // Update the time of the last shown Toast.
                        lastLowMemoryToastTime = System.currentTimeMillis()
                    }
                } catch (t: Throwable) {
                    // ignore
                }
            }
        } catch (t: Throwable) {
            t.toString()
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A CallActivity never triggers setup. A process opened straight to a call screen leaves
        // ads and billing uninitialized until some other activity is created.
        if (activity is CallActivity) return

        // Ads SDK not initialized yet: set up device info, ads and IAP once
        try {
            // Setup repeats for each created activity while AdsSDK.application stays null. Each of
            // the three steps has its own catch, so a failing step is reported to Crashlytics and
            // the next one still runs.
            if (AdsSDK.application == null) {
                try {
                    CurrentInfoApp.getInfoDevice(this)
                } catch (t: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                try {
                    configureAdsSdk()
                } catch (t: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                try {
                    IapConnectorV2.initIap(this, "iap_id.json", 5500L, false)
                    // The observer keeps AdsSDK.isPremium in step with the purchases for the life
                    // of the process. It is never removed.
                    IapConnectorV2.listPurchased.observeForever(FunctionObserver(ActionLambda2(7)))
                } catch (t: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }
        } catch (t: Throwable) {
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A call screen coming to the front clears the flag even if MainActivity is still started,
        // which stops onTrimMemory's clearing and toast while the call screen is shown.
        if (activity is CallActivity) {
            isMainActivityStarted = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // MainActivity's start sets the flag here, and its stop in onActivityStopped clears it.
        if (activity is MainActivity) {
            isMainActivityStarted = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            isMainActivityStarted = false
        }
    }
}
