/*
 * Shows a debug panel that lists app, ad-state, consent and device details, along with the current
 * activity and fragment path. The view inflates and binds its layout during construction, then
 * wires each button to a lambda field that does nothing until setOnClick replaces it. While the
 * view is attached to a window, a loop runs every 1.5 seconds. Each pass calls updateListAdapter,
 * which gathers the rows on an IO thread and hands them to the adapter and the path label on the
 * main thread. Detaching the view cancels the loop.
 */
package com.android.fullhd.adssdk.debug.ui.main

import app.core.latestActivity
import app.core.latestNonAdActivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.cmp.ConsentHelper
import com.android.fullhd.adssdk.debug.DebugViewService
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.TypeInfoDebug

import app.core.AdConfigState
import app.core.AdRuntimeState
import app.core.CommonUtils2
import app.core.DebugLogger
import app.core.IapDebugBinding
import app.core.collectVisibleFragments
import app.core.getScreenName
import app.core.setDebouncedClickListener

import java.text.SimpleDateFormat

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ClickableViewAccessibility", "SimpleDateFormat")
class MainDebugView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        const val TAG_STACK = "MainDebugView"
    }

    /**
     * Handle for the refresh loop started in onAttachedToWindow; it is held so that a later attach
     * or a detach can cancel it.
     */
    private var jobUpdateAd: Job? = null

    /**
     * Each click lambda starts as a no-op. The listeners in init read these fields when a click
     * happens, so callbacks passed to setOnClick after construction still take effect.
     */
    private var mOnClickAdInspector: () -> Unit = {}

    private var mOnClickIapInspector: () -> Unit = {}

    private var mOnClickSettingDetail: () -> Unit = {}

    private var mOnClickRemoteConfig: () -> Unit = {}

    private var mOnClickAdDebugger: () -> Unit = {}

    private var mOnClickIapDebugger: () -> Unit = {}

    private var mOnClickAdAnalytic: () -> Unit = {}

    private var mOnClickInfoApp: () -> Unit = {}


    private var mOnClickConfigButton: () -> Unit = {}

    // Tapping an item copies its content when there is any
    private val listAdapterInfoApp: ListAdapterMainDebug = ListAdapterMainDebug(context) { info ->
        val content = info.content ?: ""
        if (content.isNotEmpty()) {
            CommonUtils2.copyToClipboard(context, content)
        }
    }

    // Inflates the layout into this view and binds its required children
    private val binding: IapDebugBinding by lazy {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_main_debug_view_ads_sdk,
            this,
            false
        )
        // The layout is inflated with this view as parent so it gets matching layout params, but
        // with attachToRoot false; that is why it has to be added here by hand.
        addView(rootView)
        val ivIapInspector = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.ivIapInspector
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivIapInspector)}"
        )
        val ivSetting = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.ivSetting
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivSetting)}"
        )
        // layoutFilter and layoutTop are not kept in the binding, but a layout that lacks either
        // one still fails here with the missing ID in the message.
        ViewBindings.findChildViewById<LinearLayout>(
            rootView,
            R.id.layoutFilter
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.layoutFilter)}"
        )
        ViewBindings.findChildViewById<ConstraintLayout>(
            rootView,
            R.id.layoutTop
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.layoutTop)}"
        )
        val recyclerViewAd = ViewBindings.findChildViewById<RecyclerView>(
            rootView,
            R.id.recyclerViewAd
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.recyclerViewAd)}"
        )
        val tvAdAnalytic = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvAdAnalytic
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvAdAnalytic)}"
        )
        val tvAdDebugger = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvAdDebugger
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvAdDebugger)}"
        )
        val tvAdInspector = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvAdInspector
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvAdInspector)}"
        )
        val tvHolder = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvHolder
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvHolder)}"
        )
        val tvIapDebugger = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvIapDebugger
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvIapDebugger)}"
        )
        val tvInfoApp = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvInfoApp
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvInfoApp)}"
        )
        val tvPathScreen = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvPathScreen
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvPathScreen)}"
        )
        val tvRemoteConfig = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvRemoteConfig
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvRemoteConfig)}"
        )
        val tvTitle = ViewBindings.findChildViewById<TextView>(
            rootView,
            R.id.tvTitle
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(R.id.tvTitle)}"
        )
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException inside this lazy block.
        IapDebugBinding(
            rootView as ConstraintLayout,
            ivIapInspector,
            ivSetting,
            recyclerViewAd,
            tvAdAnalytic,
            tvAdDebugger,
            tvAdInspector,
            tvHolder,
            tvIapDebugger,
            tvInfoApp,
            tvPathScreen,
            tvRemoteConfig,
            tvTitle
        )
    }

    init {

        // Any failure while binding or wiring is logged rather than rethrown, so the view is still
        // constructed, though it may have no working buttons.
        runCatching {
            binding.apply {
                recyclerViewAd.run {
                    adapter = listAdapterInfoApp
                    // With no item animator, resubmitting the list on every refresh runs no change
                    // animations.
                    itemAnimator = null
                }
                tvTitle.text = "Debug View\nAdPro ver 1.4.1"
                tvAdInspector.setDebouncedClickListener {
                    mOnClickAdInspector.invoke()
                }
                ivSetting.setDebouncedClickListener {
                    mOnClickSettingDetail.invoke()
                }
                ivIapInspector.setDebouncedClickListener {
                    mOnClickIapInspector.invoke()
                }
                tvAdInspector.setDebouncedClickListener {
                    mOnClickAdInspector.invoke()
                }
                tvAdAnalytic.setDebouncedClickListener {
                    mOnClickAdAnalytic.invoke()
                }
                tvAdDebugger.setDebouncedClickListener {
                    mOnClickAdDebugger.invoke()
                }
                tvRemoteConfig.setDebouncedClickListener {
                    mOnClickRemoteConfig.invoke()
                }
                tvIapDebugger.setDebouncedClickListener {
                    mOnClickIapDebugger.invoke()
                }
                tvInfoApp.setDebouncedClickListener {
                    mOnClickInfoApp.invoke()
                }
                tvHolder.setDebouncedClickListener {
                    mOnClickConfigButton.invoke()
                }
                // Posting delays the first fill until construction has finished. The lazy fields
                // declared below init, such as appName and deviceId, only get their delegates once
                // the constructor has run past them, so reading them here directly would not work.
                post { updateListAdapter() }
                // A long press on the root stops the debug overlay service
                root.setOnLongClickListener {
                    val appContext = AdsSDK.getApp()
                    // A failure to stop the service is ignored, and the listener still returns
                    // true, which consumes the long press.
                    runCatching {
                        appContext.stopService(Intent(appContext, DebugViewService::class.java))
                    }
                    true
                }
            }
        }.onFailure { e ->
            DebugLogger.logError("MainDebug", "$e")
        }
    }

    private val appName: String by lazy {
        val appContext = AdsSDK.getApp()
        try {
            val applicationInfo = appContext.applicationInfo
            // A labelRes of 0 means the app label has no string resource, so the literal label is
            // used instead; any exception yields "Unknown".
            if (applicationInfo.labelRes == 0) applicationInfo.nonLocalizedLabel.toString()
            else appContext.getString(applicationInfo.labelRes)
        } catch (e: Exception) {
            "Unknown"
        }
    }

    private val appVersion: String by lazy {
        val appContext = AdsSDK.getApp()
        try {
            // A null versionName becomes an empty string, while a lookup failure such as an
            // unknown package gives "Unknown".
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            "Unknown"
        }
    }

    private val packageName: String by lazy { AdsSDK.getApp().packageName }

    /**
     * Nullable because the secure setting can come back null; only a thrown exception switches to
     * the string built from Build fields.
     */
    private val deviceId: String? by lazy {
        val appContext = AdsSDK.getApp()
        try {
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            "${Build.ID}_${Build.DEVICE}_${Build.MANUFACTURER}_${Build.MODEL}_${Build.DISPLAY}"
        }
    }

    /**
     * Logs any uncaught failure from the refresh loop so that it does not propagate.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        DebugLogger.logError("MainDebug", throwable.toString())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling first keeps repeated attaches from leaving two loops running.
        jobUpdateAd?.cancel()
        // The scope is created fresh and is not tied to any lifecycle, so this job only stops when
        // it is cancelled explicitly.
        jobUpdateAd = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            while (isActive) {
                withContext(Dispatchers.Main) {
                    // The view may detach between a pass and the moment cancellation lands, so the
                    // refresh is skipped when the view is no longer attached.
                    if (isAttachedToWindow) {
                        updateListAdapter()
                    }
                }
                // The first refresh runs immediately on attach, and later ones follow at 1500 ms
                // intervals.
                delay(1500)
            }
        }
    }

    /**
     * The loop is cancelled before the superclass handles the detach.
     */
    override fun onDetachedFromWindow() {
        jobUpdateAd?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Row order is: one "Info App" header, then the app and ad rows (which have no header of their
     * own), then the device section with its own header.
     */
    fun provideListAllInfo(): List<InfoDebugApp> = buildList {
        add(InfoDebugApp("Info App", null, TypeInfoDebug.HEADER))
        addAll(provideListInfoAds())
        addAll(provideListDevice())
    }

    /**
     * Any exception while building this section returns an empty list, which removes the whole
     * device section, header included.
     */
    fun provideListDevice(): List<InfoDebugApp> = try {
        buildList {
            add(InfoDebugApp("Device Info", null, TypeInfoDebug.HEADER))
            add(InfoDebugApp("Device Model", Build.MODEL))
            add(InfoDebugApp("Device BRAND", Build.BRAND))
            add(InfoDebugApp("Device MANUFACTURER", Build.MANUFACTURER))
            add(InfoDebugApp("Device Id", deviceId))
            add(InfoDebugApp("Android API", android.os.Build.VERSION.SDK_INT.toString()))
            add(InfoDebugApp("Android Version", android.os.Build.VERSION.RELEASE.toString()))
            add(InfoDebugApp("CPU ABI", android.os.Build.SUPPORTED_ABIS.joinToString(",")))
            // Wall-clock time minus time since boot gives the boot moment. For example, a current
            // time of 1,000,000,000 ms with 600,000 ms elapsed gives a boot time of 999,400,000
            // ms.
            val bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            val formattedTime = try {
                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                // SimpleDateFormat.format accepts the Long as a Number, and it formats in the
                // device's default time zone.
                sdf.format(bootTime).toString()
            } catch (e: Exception) {
                "Invalid time format $e"
            }
            add(InfoDebugApp("BootTime", formattedTime))
        }
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Every value is read at call time from shared SDK state, so each refresh shows the current
     * values; any exception drops all of these rows.
     */
    fun provideListInfoAds(): List<InfoDebugApp> = try {
        buildList {
            add(InfoDebugApp("App name", appName))
            add(InfoDebugApp("Package name", packageName))
            add(InfoDebugApp("App version",appVersion))
            add(InfoDebugApp("Admob version", AdConfigState.configUrl))
            add(InfoDebugApp("Show Ad Real", AdRuntimeState.isAdAllowed().toString()))
            add(InfoDebugApp("Mode force show Ad Real", AdConfigState.configLoaded.toString()))
            add(InfoDebugApp("Premium", AdsSDK.initCompleted.toString()))
            add(InfoDebugApp("Have Network", AdsSDK.isFeatureEnabled().toString()))
            // The IAB TCF gdprApplies key is read as an int, with 1 as the default, so a missing
            // key is reported as true.
            add(
                InfoDebugApp(
                    "GDPR Applies",
                    (PreferenceManager.getDefaultSharedPreferences(AdsSDK.getApp())
                        .getInt("IABTCF_gdprApplies", 1) == 1).toString()
                )
            )
            add(InfoDebugApp("GDPR Can show Ad", ConsentHelper.hasConsent(AdsSDK.getApp()).toString()))
            // With no latest activity, the content is null, and tapping that row copies nothing.
            add(InfoDebugApp("Current Activity", AdsSDK.latestActivity?.javaClass?.simpleName))
            add(InfoDebugApp("Current Screen", getScreenName(AdsSDK.latestActivity)))
        }
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * All nine callbacks are replaced together; the order of parameters does not match the order
     * of assignments, but each parameter is stored in the field of the same name.
     */
    fun setOnClick(
        mOnClickAdInspector: () -> Unit,
        mOnClickIapInspector: () -> Unit,
        mOnClickSettingDetail: () -> Unit,
        mOnClickRemoteConfig: () -> Unit,
        mOnClickAdDebugger:()->Unit,
        mOnClickIapDebugger:()->Unit,
        mOnClickAdAnalytic:()->Unit,
        mOnClickInfoApp:()->Unit,
        mOnClickConfigButton:()->Unit
    ) {
        this.mOnClickAdInspector = mOnClickAdInspector
        this.mOnClickIapInspector = mOnClickIapInspector
        this.mOnClickSettingDetail = mOnClickSettingDetail
        this.mOnClickAdDebugger = mOnClickAdDebugger
        this.mOnClickRemoteConfig = mOnClickRemoteConfig
        this.mOnClickIapDebugger = mOnClickIapDebugger
        this.mOnClickAdAnalytic = mOnClickAdAnalytic
        this.mOnClickInfoApp = mOnClickInfoApp
        this.mOnClickConfigButton = mOnClickConfigButton
    }

    /**
     * Each call launches its own coroutine, separate from jobUpdateAd, so cancelling the loop does
     * not stop an update that is already running.
     */
    fun updateListAdapter() {
        CoroutineScope(Dispatchers.IO).launch {
            val listInfoApp = this@MainDebugView.provideListAllInfo()
            // The path uses latestNonAdActivity, while the "Current Activity" row uses
            // latestActivity, so the two can name different activities.
            val activity = AdsSDK.latestNonAdActivity
            val visibleFragments: List<Fragment> = try {
                if (activity !is FragmentActivity) emptyList()
                else {
                    val childFragmentManager = activity.supportFragmentManager
                    val fragments = ArrayList<Fragment>()
                    // collectVisibleFragments receives the activity's fragment manager and fills
                    // the list passed to it.
                    collectVisibleFragments(fragments, childFragmentManager)
                    fragments
                }
            } catch (e: Exception) {
                emptyList()
            }
            // The activity name goes at index 0. For example, MainActivity with HomeFragment shows
            // "MainActivity/HomeFragment". With no activity the first entry is "", so the path
            // begins with "/".
            val listFragment = visibleFragments.map { it.javaClass.simpleName }.toMutableList().apply {
                add(0, activity?.javaClass?.simpleName?: "")
            }

            // The adapter and the TextView are updated only on the main thread.
            withContext(Dispatchers.Main) {
                listAdapterInfoApp.submitList(listInfoApp)
                binding.tvPathScreen.text = "You are on : ${listFragment.joinToString(separator = "/")}"
            }
        }
    }

}
