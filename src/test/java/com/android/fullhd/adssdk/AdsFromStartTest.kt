package com.android.fullhd.adssdk

import org.junit.ClassRule
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.idleUntil
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.debug.DebugViewService
import com.android.fullhd.adssdk.debug.detect.ActionChangeReceiver
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSettings
import android.os.SystemClock
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.core.AdListener2
import app.core.AdmobOpenResume
import app.core.AdsFlags
import app.core.CacheStore
import app.core.LocaleHelper
import app.core.RewardedAdController
import app.core.NativeAdManager
import app.core.NativeCollapsibleAdManager
import app.core.SettingsHolder
import androidx.core.os.bundleOf
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import androidx.navigation.fragment.NavHostFragment
import com.calvofen.flash.call.ui.layout.EditLayoutFragment
import com.calvofen.flash.call.ui.home.HomeFragment
import org.robolectric.shadows.ShadowDialog
import app.core.putInt
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.base.StateHoliday
import com.android.fullhd.adssdk.model.AdSDKError
import app.core.InterstitialSplashAd
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdStatus
import com.calvofen.flash.call.R
import com.calvofen.flash.call.reportConnection
import com.calvofen.flash.call.ui.MainActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ads jobs from the app's start: MainActivity in its Application, the SDK set up on the first activity. */
@RunWith(RobolectricTestRunner::class)
class AdsFromStartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    private val splashSpace = "ADMOB_Interstitial_Splash"
    private val splashAd = InterstitialSplashAd.interSplash

    @Before
    fun freshStart() {
        reportConnection()
        AdsSDK.application = null
        splashAd.adLoaders.clear()
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** The app leaves the screen, so the process lifecycle (shared by the tests) is stopped again for the next start. */
    @After
    fun closeTheApp() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowSettings.setCanDrawOverlays(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }


    private fun startUntilTheSplashGoesOn(): NavController {
        val activity = launch().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        idleUntil { nav.currentDestination?.id != R.id.splashFragment }
        return nav
    }

    /** The splash's interstitial load reaches the network stand-in; its no-fill lets the splash go on before its 18 s fallback. */
    @Test
    fun theSplashGoesOnAfterItsInterstitialFailsWithNoFill() {
        val nav = startUntilTheSplashGoesOn()

        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        assertTrue(SystemClock.uptimeMillis() < 18_000)
        assertEquals(AdStatus.ERROR, splashAd.getAdStatus(splashSpace))
        assertEquals(3, splashAd.getLoader(splashSpace)!!.getErrorLoadAd()!!.code)
    }

    /** A splash interstitial still loading is not asked for again: the splash goes on 5 s later without it. */
    @Test
    fun aSplashInterstitialStillLoadingIsNotLoadedAgainAndTheSplashGoesOnAfterFiveSeconds() {
        val loading = AdLoader<Any>(null, AdStatus.LOADING)
        splashAd.adLoaders[splashSpace] = loading
        val nav = Navigation.findNavController(launch().get(), R.id.nav_host_fragment)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_500))
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        assertTrue(loading === splashAd.getLoader(splashSpace))
    }

    /** A splash interstitial that is ready is shown, and the splash goes on once it is closed. */
    @Test
    fun theSplashShowsAReadyInterstitialAndGoesOnAfterItCloses() {
        val ad = object : InterstitialAd("stub-splash") {}
        splashAd.adLoaders[splashSpace] = AdLoader(ad, AdStatus.LOADED)
        val events = mutableListOf<String>()
        val recorder = object : AdListener2 {
            override fun onAdShowedFullScreenContent(adModel: AdModel, message: String) { events += "showed ${adModel.spaceName}" }
            override fun onAdDismissedFullScreenContent(adModel: AdModel, message: String) { events += "closed ${adModel.spaceName}" }
        }
        AdsSDK.adCallbacks.add(recorder)
        try {
            val nav = startUntilTheSplashGoesOn()

            assertEquals(listOf("showed $splashSpace", "closed $splashSpace"), events)
            assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        } finally {
            AdsSDK.adCallbacks.remove(recorder)
        }
    }

    /** The language screen asks for its native ad; the network's no-fill leaves the space in error, and its loading placeholder stays. */
    @Test
    fun theLanguageScreensNativeAdFailsWithNoFill() {
        val nativeSpace = "Admob_Native_Language"
        NativeAdManager.nativeInstance.loaders.remove(nativeSpace)
        startUntilTheSplashGoesOn()

        idleUntil { NativeAdManager.nativeInstance.getAdStatus(nativeSpace) == AdStatus.ERROR }
        val activity = started.last().get()
        val space = activity.findViewById<ViewGroup>(R.id.layout_ads)!!
        assertEquals(View.VISIBLE, space.visibility)
        assertEquals(listOf(activity.getString(R.string.ads_loading_ad)), texts(space))
    }

    /** Home asks for its collapsible native ad at the collapsible height; the network's no-fill leaves the space in error, its placeholder staying. */
    @Test
    fun homesCollapsibleNativeAdFailsWithNoFill() {
        val collapsibleSpace = "ADMOB_CollapsibleNative_Home"
        NativeCollapsibleAdManager.loaders.remove(collapsibleSpace)
        val nav = startUntilTheSplashGoesOn()
        try {
            nav.navigate(R.id.homeFragment)

            idleUntil { NativeCollapsibleAdManager.getAdStatus(collapsibleSpace) == AdStatus.ERROR }
            val activity = started.last().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val space = (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.frameLayoutAds
            assertEquals(activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._90sdp), space.layoutParams.height)
            assertEquals(listOf(activity.getString(R.string.ads_loading_ad)), texts(space))
        } finally {
            AdmobOpenResume.spaceId = ""
            AdmobOpenResume.callback = null
            CacheStore.mmkv.removeValueForKey("FIRST_OPEN") // home marks the first run done
        }
    }

    /** The splash's Remote Config fetch hands its values on (the stand-in answers each key's default): the season, the first interstitial's skip and the screens' ad flags. */
    @Test
    fun theSplashAppliesTheFetchedRemoteConfig() {
        CacheStore.mmkv.putInt(StateHoliday.TET_AM.ordinal, "HOLIDAY_STATE")
        AdsFlags.skipNextInterstitial = true
        LocaleHelper.adsEnabled = true
        LocaleHelper.isNativeAbTestEnabled = true

        startUntilTheSplashGoesOn()

        assertEquals(StateHoliday.NORMAL, BaseDataBindingFragment.getHolidayState())
        assertFalse(AdsFlags.skipNextInterstitial)
        assertFalse(LocaleHelper.adsEnabled)
        assertFalse(LocaleHelper.isNativeAbTestEnabled)
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    private fun volumeStep(app: Application, from: Int, to: Int) {
        app.sendBroadcast(Intent(ActionChangeReceiver.VOLUME_CHANGED_ACTION)
            .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
            .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", to)
            .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", from))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(600) // the receiver times the presses on the wall clock
    }

    /** The host's part: on a device the manifest's androidx.startup provider starts the process lifecycle. */
    private fun startProcessLifecycle(app: Application) {
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
    }

    /** The app comes to the foreground on the splash, which the app lists in classIgnoreAdResume: the resume ad is refused. */
    @Test
    fun theResumeAdIsRefusedWhenTheAppComesToTheForegroundOnTheSplash() {
        startProcessLifecycle(RuntimeEnvironment.getApplication())
        val resumeSpace = "Admob_OpenApp_AppResume_220523"
        AdmobOpenResume.spaceId = resumeSpace // as home sets it
        val events = mutableListOf<String>()
        val recorder = object : AdListener2 {
            override fun onAdOff(adModel: AdModel, message: String, error: AdSDKError?) {
                events += "${adModel.spaceName}: ${error?.message}"
            }
        }
        AdsSDK.adCallbacks.add(recorder)
        try {
            launch()

            assertTrue(events.toString(), events.first().startsWith("$resumeSpace: ") &&
                events.first().contains("class ignore open ads") && events.first().contains("SplashFragment"))
        } finally {
            AdsSDK.adCallbacks.remove(recorder)
            AdmobOpenResume.spaceId = ""
        }
    }

    /** Back in the foreground on home, which the app does not list in classIgnoreAdResume: the resume ad is asked for, and what the no-fill load left is reported. */
    @Test
    fun theResumeAdIsAskedForWhenTheAppComesBackOnHome() {
        startProcessLifecycle(RuntimeEnvironment.getApplication())
        val resumeSpace = "Admob_OpenApp_AppResume_220523"
        val nav = startUntilTheSplashGoesOn()
        nav.navigate(R.id.homeFragment)
        idleUntil { AdmobOpenResume.instance.getAdStatus(resumeSpace) == AdStatus.ERROR }
        val events = mutableListOf<String>()
        val recorder = object : AdListener2 {
            override fun onAdOff(adModel: AdModel, message: String, error: AdSDKError?) {
                events += "${adModel.spaceName}: ${error?.message}"
            }
        }
        AdsSDK.adCallbacks.add(recorder)
        try {
            started.last().pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            started.last().start().resume()
            shadowOf(Looper.getMainLooper()).idle()

            // Each Application the sandbox made registered its process observer on the one shared ProcessLifecycleOwner.
            assertEquals(setOf("$resumeSpace: ${AdSDKError.AdIsError.message}"), events.toSet())
        } finally {
            AdsSDK.adCallbacks.remove(recorder)
            AdmobOpenResume.spaceId = ""
            AdmobOpenResume.callback = null
            CacheStore.mmkv.removeValueForKey("FIRST_OPEN") // home marks the first run done
        }
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view !is ViewGroup) view
        else (0 until view.childCount).map { clickable(view.getChildAt(it)) }.firstOrNull { it.hasOnClickListeners() } ?: view

    /** A pro layout's "watch ads" asks for the rewarded ad; its no-fill still lets the layout through: applied, and on to the finish screen. */
    @Test
    fun aProLayoutGoesThroughWhenItsRewardedAdFailsWithNoFill() {
        val rewardSpace = "ADMOB_Reward_UnlockLayout"
        RewardedAdController.adLoaders.clear()
        val settingsBefore = SettingsHolder.cachedSettings
        val nav = startUntilTheSplashGoesOn()
        val host = started.last().get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val background = BackgroundModelV2("bg-7", 7, 1, "cat-1", "Blue", false, false, "", "", true, "", "", "", "")
        nav.navigate(R.id.editLayoutFragment, bundleOf("backgroundModel" to background))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as EditLayoutFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvLayout)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // Once Glide has the thumbnails a row may fill the list: the user scrolls to each row.
        (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            clickable(list.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            screen.selectedLayout?.isPro == true
        }
        val pro = screen.selectedLayout!!

        val apply = screen.requireView().findViewById<View>(R.id.tvApply)!!
        val t = SystemClock.uptimeMillis()
        apply.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        apply.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_watch_ads)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.finishEditingFragment }

        assertEquals(AdStatus.ERROR, RewardedAdController.getAdStatus(rewardSpace))
        assertEquals(pro.id, SettingsHolder.cachedSettings.layoutModel.id)
        SettingsHolder.cachedSettings = settingsBefore
    }

    /** With developer options on, the volume-key pattern opens the debug overlay; its ad debugger lists the splash's failed load. */
    @Test
    fun theVolumePatternOpensTheDebugOverlayWhichListsTheSplashAdFailure() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(app.contentResolver, "development_settings_enabled", 1)
        ShadowSettings.setCanDrawOverlays(true)
        startProcessLifecycle(app)
        startUntilTheSplashGoesOn()

        listOf(3 to 4, 4 to 5, 5 to 4, 4 to 5, 5 to 6).forEach { (from, to) -> volumeStep(app, from, to) }
        val intent = shadowOf(app).nextStartedService
        assertEquals(DebugViewService::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildService(DebugViewService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        tap(service.floatingButtonView)
        idleUntil { service.tableMainDebugView.isAttachedToWindow }
        service.tableMainDebugView.findViewById<View>(R.id.tvAdDebugger)!!.performClick()
        val table = service.tableAdDebuggerView
        idleUntil { table.isAttachedToWindow }
        val list = table.findViewById<RecyclerView>(R.id.recyclerViewAd)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The user scrolls the list to the splash interstitial's space.
        @Suppress("UNCHECKED_CAST")
        val models = (list.adapter as ListAdapter<AdDebugModel, *>).currentList
        list.scrollToPosition(models.indexOfFirst { it.spaceName == splashSpace })
        var row = emptyList<String>()
        idleUntil {
            row = (0 until list.childCount).map { texts(list.getChildAt(it)) }.firstOrNull { splashSpace in it } ?: emptyList()
            row.isNotEmpty()
        }

        assertTrue(row.toString(), AdStatus.ERROR.name in row)
        controller.destroy()
    }
}
