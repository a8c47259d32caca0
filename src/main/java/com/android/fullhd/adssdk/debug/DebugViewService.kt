/*
 * Runs a lifecycle-aware Android service that puts a floating debug button on screen as an overlay
 * window and manages a stack of full-size debug panels through DebugStackViewController. Views and
 * window layout params are lazy properties, so each is built on first use and then reused for the
 * life of the service. On creation it adds the button, then calls setOnClickFloatingButton,
 * registerAdChange and startCountDownTime in that order; on destroy it detaches overlays and
 * clears the controller. Every sub-table's back action pops the controller with the shared
 * tableFullParam. Ad events from AdsSDK.observers are logged and pushed into the ad debugger table
 * while it is on top, and into the log detail table while it is attached.
 */
package com.android.fullhd.adssdk.debug

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.debug_service_controller.DebugStackViewController
import com.android.fullhd.adssdk.debug.debug_service_controller.*
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.debug.ui.ads_analytics.TableAdAnalyticsDebugView
import com.android.fullhd.adssdk.debug.ui.ads_debugger.TableAdDebugView
import com.android.fullhd.adssdk.debug.ui.ads_logger.TableAdLoggerDebugView
import com.android.fullhd.adssdk.debug.ui.app_info.TableAppInfoDebugger
import com.android.fullhd.adssdk.debug.ui.config_button.TableConfigButtonDebugView
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView
import com.android.fullhd.adssdk.debug.ui.main.MainDebugView
import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.TableLogDetailView
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.MobileAds
import app.core.AdListener2
import app.core.CommonUtils2
import app.core.DebugLogger
import app.core.latestActivity
import obrolix.AdEventLogger.showDebugToast
import kotlinx.coroutines.Job

class DebugViewService : LifecycleService() {
    val windowManager: WindowManager by lazy {
        getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    val closeXBottomFrame: FrameLayout by lazy {
        LayoutInflater.from(this)
            .inflate(
                R.layout.layout_close_debug_view_ads_sdk, null, false
            ) as FrameLayout
    }

    /**
     * Window for the bottom close target, 200 by 200 pixels and anchored bottom-center, so any x/y
     * offsets are measured from that edge; FLAG_NOT_FOCUSABLE keeps key input with the app
     * underneath.
     */
    val closeXBottomParams = WindowManager.LayoutParams(
        200,
        200,
        LayoutParams.TYPE_APPLICATION_OVERLAY,
        LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).also {
        it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    val floatingButtonView: FrameLayout by lazy {
        LayoutInflater.from(this)
            .inflate(
                R.layout.layout_floating_button_debug_view_ads_sdk, null, false
            ) as FrameLayout
    }

    /**
     * Layout for the floating button window. NOT_FOCUSABLE with NOT_TOUCH_MODAL lets touches
     * outside the button reach the windows behind, and LAYOUT_NO_LIMITS allows it to be placed
     * partly off screen.
     */
    val floatingButtonParams = WindowManager.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT,
        LayoutParams.TYPE_APPLICATION_OVERLAY,
        LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or LayoutParams.FLAG_LAYOUT_NO_LIMITS or LayoutParams.FLAG_FULLSCREEN
                or LayoutParams.FLAG_LAYOUT_INSET_DECOR,
        PixelFormat.TRANSLUCENT
    ).also {
        // With TOP|LEFT gravity, x and y are pixel offsets from the top-left corner, so the button
        // starts at the left edge halfway down the screen.
        it.gravity = Gravity.TOP or Gravity.LEFT
        it.x = 0
        // screenHeight is a getter with no backing field, so it is valid here even though it is
        // declared below; a stored val declared later would still read 0 at this point.
        it.y = screenHeight / 2
    }
    /**
     * Both read the system Resources display metrics on every access rather than caching a value.
     */
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Looks up the platform "navigation_bar_height" dimension by name; the result stays 0 if the
     * id is not found or the lookup throws, and it is computed only once.
     */
    val navigationBarHeight: Int by lazy {
        var result = 0
        try {
            val resourceId = resources.getIdentifier(
                "navigation_bar_height", "dimen", "android"
            )
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
        }
        result
    }

    // Panel area between the status bar and the navigation bar, centered horizontally
    val tableFullParam: WindowManager.LayoutParams by lazy {
        // Worked example with screenWidth 1080, screenHeight 2000, statusBar 60, _24sdp 50, _60sdp
        // 120, _16sdp 30 and nav bar 100: width = 980, paddingStatusHeight = 110, height y =
        // 2000-110-120-30-100 = 1640, y1 = (2000-1640)/2 = 180, so the top offset is 60+180 = 240.
        val width = screenWidth - 100
        val paddingVertical = resources.getDimensionPixelSize(R.dimen._60sdp)
        val paddingStatusHeight = statusBarHeight + resources.getDimensionPixelSize(R.dimen._24sdp)
        val y =
            screenHeight -
                    paddingStatusHeight -
                    paddingVertical -
                    resources.getDimensionPixelSize(R.dimen._16sdp) -
                    navigationBarHeight
        // The computed y is passed as the window height; the vertical offset is set separately
        // below.
        val it = LayoutParams(
            width, y, typeLayoutParam, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL.or(Gravity.TOP)
        }
        val y1 = (screenHeight - y) / 2
        it.y = statusBarHeight + y1
        it
    }

    /**
     * Registers the ad listener through a lifecycle observer rather than adding it directly, so
     * the listener's lifetime is tied to this service.
     */
    fun registerAdChange() {
        @Synchronized
        fun updateTableLogDetailIfNeed(dvs: DebugViewService, adModel: AdModel) {
            with(dvs) {
                // Refreshes only while the detail table is attached, using the event's own space
                // name.
                if (tableAdLogDetailView.isAttachedToWindow) {
                    tableAdLogDetailView.updateListLog(adModel.spaceName)
                }
            }
        }

        fun updateTableAdDebugIfNeed(dvs: DebugViewService, adModel: AdModel) {
            with(dvs) {
                // Pushes new ad state only when the ad debugger table is the top view of the
                // controller's stack, so hidden tables are not updated.
                if (debugViewController.isViewOnTop(tableAdDebuggerView)) {
                    tableAdDebuggerView.updateStateAdModel(adModel)
                }
            }
        }

        // Most callbacks log through CommonUtils2 and then refresh both tables. onAdDismiss only
        // logs, onAdOff refreshes without logging, and the paid-value and swipe callbacks refresh
        // only the log detail table.
        val adsCallback = object : AdListener2 {
            override fun onAdClicked(adsModel: AdModel, id: String) {
                CommonUtils2.logAdClicked(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                CommonUtils2.logAdClosed(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdDismiss(
                adsModel: AdModel?,
                spaceName: String?,
                isShowListener: Boolean
            ) {
                CommonUtils2.logAdDismiss(adsModel, spaceName)
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                CommonUtils2.logAdDismissedFullScreenContent(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdFailedToLoad(
                adsModel: AdModel,
                id: String,
                adSDKError: AdSDKError?
            ) {
                CommonUtils2.logAdFailedToLoad(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel, id: String, adSDKError: AdSDKError?
            ) {
                CommonUtils2.logAdFailedToShowFullScreenContent(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                CommonUtils2.logAdImpression(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                CommonUtils2.logAdLoaded(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                CommonUtils2.logAdOpened(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                CommonUtils2.logAdPaidValue(adsModel, id, bundle)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                CommonUtils2.logAdShowedFullScreenContent(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                CommonUtils2.logAdStartLoading(adsModel, id)
                updateTableAdDebugIfNeed(this@DebugViewService, adsModel)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                CommonUtils2.logAdSwipeGestureClicked(adsModel, id)
                updateTableLogDetailIfNeed(this@DebugViewService, adsModel)
            }
        }
        // The service is already CREATED when onCreate calls this, and LifecycleRegistry brings a
        // new observer up to the current state, so ON_CREATE is delivered right away and the
        // callback is added. ON_DESTROY removes it. Calling this method twice would register two
        // observers and two callbacks.
        this.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {

                    }

                    Lifecycle.Event.ON_START -> {}
                    Lifecycle.Event.ON_PAUSE -> {}
                    Lifecycle.Event.ON_STOP -> {}
                    Lifecycle.Event.ON_DESTROY -> {
                        AdsSDK.observers.remove(adsCallback)
                    }

                    Lifecycle.Event.ON_ANY -> {}
                    Lifecycle.Event.ON_CREATE -> {
                        AdsSDK.observers.add(adsCallback)
                    }
                }
            }
        })
    }

    /**
     * super.onBind lets LifecycleService dispatch its start event; returning null means clients
     * cannot bind to this service.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // addView runs first, so if it throws (for example, when the overlay window cannot be
        // added), the click wiring, the ad listener and the countdown are all skipped, and the
        // service stops itself.
        kotlin.runCatching {
            windowManager.addView(floatingButtonView, floatingButtonParams)
            setOnClickFloatingButton(this)
            registerAdChange()
            startCountDownTime()
        }.fold(
            onSuccess = {},
            onFailure = {
                DebugLogger.logError("DebugViewService", "$it")
                stopSelf()
            }
        )
    }

    override fun onDestroy() {
        // Each view is removed only if it is attached, because WindowManager.removeView throws for
        // a view it does not hold; runCatching keeps a failure here from blocking super.onDestroy.
        runCatching {

            if (floatingButtonView.isAttachedToWindow) {
                windowManager.removeView(floatingButtonView)
            }

            if (closeXBottomFrame.isAttachedToWindow) {
                windowManager.removeView(closeXBottomFrame)
            }
            debugViewController.clear()
        }
        super.onDestroy()
        DebugLogger.logInfo("DebugViewService", "Debug view is destroyed")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The super call is needed so LifecycleService dispatches ON_START; START_NOT_STICKY means
        // the system does not recreate the service after killing it.
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    var initialTouchX = 0f
    var initialTouchY = 0f
    var initialX = 200
    var initialY = 200

    /**
     * Creating the controller also creates tableMainDebugView, which is passed in as the base view
     * of the stack.
     */
    val debugViewController: DebugStackViewController by lazy {
        DebugStackViewController(windowManager, tableMainDebugView)
    }

    /**
     * Same lookup pattern as navigationBarHeight, using "status_bar_height"; it falls back to 0
     * and is cached after the first read.
     */
    val statusBarHeight: Int by lazy {
        var result = 0
        try {
            val resourceId = resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
        }
        result
    }

    /**
     * tableFullParam reads this only lazily, after construction, so it is already set even though
     * it is declared after that property.
     */
    private val typeLayoutParam =

        LayoutParams.TYPE_APPLICATION_OVERLAY

    var lastPositionFloatingIDLEX = 0
    var lastPositionFloatingIDLEY = 200
    /**
     * Starts at the time the service object is constructed, so any elapsed-time check measures
     * from creation until this value is next updated.
     */
    var lastTimeFloatingButtonTouch = System.currentTimeMillis()
    var currentTimeCountDown = 0
    val maxTimeCountDownMillis = 15000
    val tableMainDebugView: MainDebugView by lazy {
        MainDebugView(this).apply {
            // Nine handlers are passed by position, so their order must match the parameter order
            // of MainDebugView.setOnClick.
            setOnClick(
                {
                    // Uses the latest activity if there is one, otherwise the application context;
                    // if the inspector reports an error, its message is shown through
                    // showDebugToast.
                    val context = AdsSDK.latestActivity ?: AdsSDK.getApp()
                    MobileAds.openAdInspector(context) { adInspectorError: AdInspectorError? ->
                        adInspectorError?.let {
                            context.showDebugToast(it.message)
                        }
                    }
                },
                {
                    val context: Context = AdsSDK.latestActivity ?: AdsSDK.getApp()
                    // Builds a subscriptions page URI keyed on this app's package name, and first
                    // tries to open it in a specific store package.
                    val uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + context.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // NEW_TASK is required because the context may be the application rather
                        // than an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.android.vending")
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // Play Store app missing: open the page in any app
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, uri).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        )
                    }
                },
                {
                    // Opens this app's system details screen through a "package:" URI; runCatching
                    // swallows a failure to start the activity.
                    val context = AdsSDK.latestActivity ?: AdsSDK.getApp()
                    runCatching {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        ).apply {
                            data = Uri.parse("package:${context.packageName}")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                },
                {
                    // Exceptions thrown while showing the remote-value, ad-debugger and analytics
                    // tables are swallowed; the IAP, app-info and config-button handlers are not
                    // wrapped.
                    runCatching {
                        showTableRemoteValue()
                    }
                },
                {
                    runCatching {
                        showTableAdDebugger(this@DebugViewService)
                    }
                },
                {
                    showTableIapDebugger(this@DebugViewService)
                },
                {
                    runCatching {
                        showTableAdAnalyticsDebug(this@DebugViewService)
                    }
                },
                {
                    showTableAppInfoDebug(this@DebugViewService)
                },
                {
                    showTableConfigButtonView(this@DebugViewService)
                }
            )
        }
    }
    val tableInfoAppView: TableAppInfoDebugger by lazy {
        TableAppInfoDebugger(this).apply {
            setOnClick { debugViewController.pop(tableFullParam) }
        }
    }
    val tableAdLogDetailView: TableLogDetailView by lazy {
        TableLogDetailView(this).apply {
            // Resetting currentSpaceAdShowLog to empty re-enables item clicks in the ad debugger
            // table, which open the detail only while it is empty.
            setOnClickBack {
                currentSpaceAdShowLog = ""
                debugViewController.pop(tableFullParam)
            }
            // Exports the given space's log, then shows "Export done" or "Export failed" with
            // whatever value the matching callback receives.
            setOnClickSaveLog { spaceName: String ->
                StorageLogAdUtil.exportLogToFile(
                    context, spaceName,
                    { context.showDebugToast("Export done : $it") },
                    { context.showDebugToast("Export failed : $it") }
                )
            }
            // Clears the stored log entries for this space from StorageLogAdUtil.mapSpaceWithLog,
            // then reloads the list only if the detail view is currently attached.
            setOnClickClear { spaceName: String ->
                StorageLogAdUtil.clearLogWithSpace(
                    StorageLogAdUtil.mapSpaceWithLog,
                    spaceName
                )

                if (tableAdLogDetailView.isAttachedToWindow) {
                    tableAdLogDetailView.setSpaceName(spaceName)
                    tableAdLogDetailView.updateListLog(spaceName)
                }
            }
        }
    }
    val tableIapDebuggerView: TableIapDebuggerView by lazy {
        TableIapDebuggerView(this).apply {
            setOnClick { debugViewController.pop(tableFullParam) }
        }
    }

    val tableConfigButtonView: TableConfigButtonDebugView by lazy {
        TableConfigButtonDebugView(this).apply {
            setOnClickBack { debugViewController.pop(tableFullParam) }
        }
    }


    internal val tableAdDebuggerView: TableAdDebugView by lazy {
        TableAdDebugView(this).apply {
            setOnClickItem { adLogModel: AdDebugModel ->
                if (currentSpaceAdShowLog.isEmpty()) {
                    showTableLogDetailAd(adLogModel.spaceName)
                    currentSpaceAdShowLog = adLogModel.spaceName
                }
            }
            // The first handler pops back to the previous view; the second opens the ad logger
            // table.
            setOnClickAdInspector(
                { debugViewController.pop(tableFullParam) },
                { showTableAdLogger(this@DebugViewService) }
            )
        }
    }

    val tableRemoteValueView: TableRemoteValueView by lazy {
        TableRemoteValueView(this).apply {
            setOnClickBack { debugViewController.pop(tableFullParam) }
        }
    }

    val tableAdLoggerDebugView: TableAdLoggerDebugView by lazy {
        TableAdLoggerDebugView(this).apply {
            setOnClickBack { debugViewController.pop(tableFullParam) }
        }
    }

    val tableAdAnalyticsView: TableAdAnalyticsDebugView by lazy {
        TableAdAnalyticsDebugView(this).apply {
            setOnClickBack { debugViewController.pop(tableFullParam) }
        }
    }

    /**
     * Holds the coroutine job from startCountDownTime, so it can be read or cancelled elsewhere;
     * it is null until set.
     */
    var jobCountDown: Job? = null

    /**
     * Space name whose log detail is currently open, or empty when none is open; it is read and
     * written by tableAdDebuggerView and tableAdLogDetailView.
     */
    internal var currentSpaceAdShowLog: String = ""
}
