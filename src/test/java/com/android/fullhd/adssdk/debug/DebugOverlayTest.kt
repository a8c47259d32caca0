package com.android.fullhd.adssdk.debug

import com.calvofen.flash.call.idleUntil
import android.app.ApplicationPackageManager
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.example.iaplibrary.IapConnectorV2
import com.example.iaplibrary.utils.ProviderBridgeDebug
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The host's part that Robolectric leaves out (it answers null): the package manager lists the manifest's content providers. */
@Implements(value = ApplicationPackageManager::class, isInAndroidSdk = false)
class ShadowProviderListing : ShadowApplicationPackageManager() {
    @Implementation
    override fun queryContentProviders(processName: String?, uid: Int, flags: Int): List<ProviderInfo> {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.toList()
    }
}

/** The ads SDK's debug overlay, opened on the running app (as the volume-key pattern starts it), and what its tables list. */
@RunWith(RobolectricTestRunner::class)
class DebugOverlayTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    private var overlay: ServiceController<DebugViewService>? = null

    @Before
    fun freshStart() {
        AdsSDK.application = null
        AdsSDK.isPremium = false
        BillingClient.setTestPurchases(emptyList())
        ShadowSettings.setCanDrawOverlays(true)
        // An earlier class may leave the shared process lifecycle started: its observer would connect before iap_id.json is read.
        IapConnectorV2.setAutoRegisterLifecycleProcess(false)
    }

    @After
    fun closeTheOverlay() {
        overlay?.destroy()
        ShadowSettings.setCanDrawOverlays(false)
        IapConnectorV2.setAutoRegisterLifecycleProcess(true)
    }


    /** Starts the app until the splash goes on (its interstitial fails with no fill), then opens the overlay's main view. */
    private fun startAndOpenTheOverlay(): DebugViewService {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        idleUntil { nav.currentDestination?.id != R.id.splashFragment }
        val service = Robolectric.buildService(DebugViewService::class.java).create().startCommand(0, 1).also { overlay = it }.get()
        val t = SystemClock.uptimeMillis()
        service.floatingButtonView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        service.floatingButtonView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idleUntil { service.tableMainDebugView.isAttachedToWindow }
        return service
    }

    /** Taps a button of the main view and returns the rows of the table it opens, once the table lists [row]. */
    private fun openTable(service: DebugViewService, button: Int, table: () -> View, row: (InfoDebugApp) -> Boolean): List<InfoDebugApp> {
        service.tableMainDebugView.findViewById<View>(button)!!.performClick()
        idleUntil { table().isAttachedToWindow }
        @Suppress("UNCHECKED_CAST")
        val adapter = table().findViewById<RecyclerView>(R.id.recyclerViewAd)!!.adapter as ListAdapter<InfoDebugApp, *>
        idleUntil { adapter.currentList.any(row) }
        return adapter.currentList
    }

    /** A drag of the floating button: each move lands before the next frame, the close target shows while it lasts and goes on release. */
    @Test
    fun draggingTheFloatingButtonShowsTheCloseTargetUntilRelease() {
        val service = Robolectric.buildService(DebugViewService::class.java).create().startCommand(0, 1).also { overlay = it }.get()
        val t = SystemClock.uptimeMillis()
        val moves = listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f)
        moves.forEachIndexed { i, (action, y) -> service.floatingButtonView.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, action, 5f, y, 0)) }
        assertTrue(service.closeXBottomFrame.parent != null)

        service.floatingButtonView.dispatchTouchEvent(MotionEvent.obtain(t, t + 48, MotionEvent.ACTION_UP, 5f, 120f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null to false, service.closeXBottomFrame.parent to service.closeXBottomFrame.isAttachedToWindow)
    }

    /** The SDK counts each space's requests and outcomes; the analytics table shows the splash interstitial's failed load. */
    @Test
    fun theAnalyticsTableCountsTheSplashInterstitialsRequestAndFailedLoad() {
        // The counters are statics: earlier tests' ads are counted there too.
        StorageLogAdUtil.run { listOf(adMapRequest, adMapLoaded, adMapImpression, adMapLoadError).forEach { it.clear() } }
        val service = startAndOpenTheOverlay()

        val rows = openTable(service, R.id.tvAdAnalytic, { service.tableAdAnalyticsView }) { it.title == "InterSplash" && it.content != "0/0/0/0" }
        // Request/Loaded/Impress/LoadError: every request of this run failed with no fill.
        val (request, loaded, impressions, errors) = rows.first { it.title == "InterSplash" }.content!!.split("/").map { it.toInt() }
        assertTrue(request > 0)
        assertEquals(listOf(request, 0, 0), listOf(errors, loaded, impressions))
    }

    /** The IAP library's debug provider hands the overlay's IAP debugger the store's products and prices. */
    @Test
    @Config(shadows = [ShadowProviderListing::class])
    fun theIapDebuggerListsTheStoresProductsThroughTheIapLibrarysProvider() {
        // The host creates the manifest's providers before the first activity.
        Robolectric.setupContentProvider(ProviderBridgeDebug::class.java, "com.calvofen.flash.call.hdteam.iap.provider")
        val service = startAndOpenTheOverlay()
        idleUntil { IapConnectorV2.getAllProductModel().size == 6 }

        val rows = openTable(service, R.id.tvIapDebugger, { service.tableIapDebuggerView }) { it.title == "lifetime/inapp" }
        val lifetime = rows.indexOfFirst { it.title == "lifetime/inapp" }
        val price = IapConnectorV2.getProductDetailByProductId("lifetime")!!.oneTimePurchaseOfferDetails!!.formattedPrice
        assertEquals(listOf("isPurchased" to "false", "Price" to price),
            rows.drop(lifetime + 1).take(4).map { it.title to it.content }.filter { it.first in setOf("isPurchased", "Price") })
        assertTrue(rows.any { it.title == "yearly/subs" })
        assertEquals("false", rows.first { it.title.startsWith("Is Premium") }.content)
    }

    /** The ad debugger's row of the splash space opens that space's log; Save exports the log to a file of the app. */
    @Test
    fun theSplashSpacesLogOpensFromTheAdDebuggerAndSaveExportsIt() {
        val service = startAndOpenTheOverlay()
        service.tableMainDebugView.findViewById<View>(R.id.tvAdDebugger)!!.performClick()
        val list = service.tableAdDebuggerView.findViewById<RecyclerView>(R.id.recyclerViewAd)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        @Suppress("UNCHECKED_CAST")
        val row = (list.adapter as ListAdapter<AdDebugModel, *>).currentList.indexOfFirst { it.spaceName == "ADMOB_Interstitial_Splash" }
        list.scrollToPosition(row)
        idleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        val detail = service.tableAdLogDetailView
        idleUntil { detail.isAttachedToWindow }
        detail.findViewById<View>(R.id.ivSaveLog)!!.performClick()
        // The overlay's toast shows its text in a view of its own.
        val toast = { ShadowToast.getLatestToast()?.view?.let { texts(it) }?.firstOrNull().orEmpty() }
        idleUntil { toast().startsWith("Export") }
        val file = File(toast().removePrefix("Export done : "))
        // One line an event: [time] -> callback -> message; this start's load and its no-fill close the log.
        assertEquals(listOf("onAdStartLoading", "onAdFailedToLoad"), file.readLines().takeLast(2).map { it.split(" -> ")[1].trim() })
        assertTrue(file.readLines().last().contains("No fill"))
    }

    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
}
