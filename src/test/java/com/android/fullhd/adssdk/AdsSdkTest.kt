/*
 * Robolectric tests for the ads SDK. They cover its start from the assets config, and how the
 * Mobile Ads listener adapters turn load and show callbacks into events for every registered
 * AdListener2. They also cover resume-screen tracking, how a space is gated by config and premium,
 * the consent request, the splash flow's callbacks and the debug logger table. The tests share the
 * AdsSDK singletons, so tearDown resets them after each test. Asynchronous work is run by idling
 * the main looper before each assertion.
 */
package com.android.fullhd.adssdk

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.core.AdEventCallbacks
import app.core.AdListener2
import app.core.AdShowCallback
import app.core.DebugLogger
import app.core.GoogleAdListenerAdapter
import app.core.latestNonAdActivity
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.cmp.ConsentHelper
import com.android.fullhd.adssdk.debug.ui.ads_logger.TableAdLoggerDebugView
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The base Application stands in for any the manifest names, so the SDK starts only where a test
 * starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdsSdkTest {
    /**
     * Two empty screens whose classes the resume tracking can tell apart; HomeScreen also hosts
     * the shown interstitial.
     */
    class HomeScreen : Activity()
    class CallScreen : Activity()
    class ConsentScreen : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme must be set before super.onCreate, because AppCompatActivity fails at
            // setup without an AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * This is read on each use, so every test gets the Application that Robolectric built for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Listeners, ignored screens and the premium flag live in AdsSDK statics, so without this
        // reset they would carry into later tests.
        AdsSDK.adCallbacks.clear()
        AdsSDK.classIgnoreAdResume.clear()
        AdsSDK.uniqueItems.clear()
        AdsSDK.isPremium = false
    }

    /** The SDK's listeners see each event, and the caller goes on once the ad fails or closes. */
    private class Recorder : AdListener2 {
        /**
         * Events are kept in the order they arrive; the tests compare whole lists, so an extra or
         * repeated event fails them.
         */
        val events = mutableListOf<String>()
        var error: AdSDKError? = null
        override fun onAdFailedToLoad(adModel: AdModel, message: String, error: AdSDKError?) {
            events += "failedToLoad"; this.error = error
        }
        override fun onAdShowedFullScreenContent(adModel: AdModel, message: String) { events += "showed" }
        override fun onAdDismissedFullScreenContent(adModel: AdModel, message: String) { events += "dismissed" }
    }

    @Test
    fun theStartReadsTheAdsConfigFromTheAssetsThenRunsTheAdCallsThatWaited() {
        var ran = false
        // This is registered before init2, so the test checks that calls queued before the start
        // run once it ends.
        AdsTaskManager.runWhenInitialized { ran = true }
        AdsSDK.init2(app)
        val deadline = System.currentTimeMillis() + 10_000
        // The config may be read off the main thread, so this loop idles the looper and sleeps
        // until the task runs, giving up after 10 s.
        while (!ran && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(ran)
        assertTrue(AdsSDK.isSpaceEnabled("ADMOB_Interstitial_Splash"))
        assertSame(AdType.InterSplash, AdsSDK.getAdModel("ADMOB_Interstitial_Splash")!!.type)
        // The SDK's log, which the debug overlay's logger table lists, holds the start.
        assertTrue(DebugLogger.logQueue.any { it.toString().contains("init2") })
    }

    @Test
    fun aBannerLoadFailsWithNoFillAndTheCallerGoesOn() {
        val recorder = Recorder()
        AdsSDK.adCallbacks.add(recorder)
        // The arguments are the space name, its unit ids, the type name and the status; true means
        // switched on, as the copy with status = false shows.
        val model = AdModel("ADMOB_Banner_Home", listOf("unit-1"), AdType.BannerAdaptive.typeName, true)
        val loader = AdLoader<AdView>()

        val adView = AdView(app)
        adView.adListener = GoogleAdListenerAdapter(loader, model, AdsSDK.scheduler, "unit-1")
        adView.loadAd(AdRequest.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("failedToLoad"), recorder.events)
        assertTrue(recorder.error is AdSDKError.FailedToLoad)
        // The loader keeps the raw error; 3 is the Mobile Ads SDK's no-fill code.
        assertEquals(3, loader.getErrorLoadAd()!!.code)
    }

    @Test
    fun aShownInterstitialReportsShownThenClosed() {
        val recorder = Recorder()
        AdsSDK.adCallbacks.add(recorder)
        val model = AdModel("ADMOB_Interstitial_Splash", listOf("unit-2"), AdType.InterSplash.typeName, true)
        val ad = object : InterstitialAd("unit-2") {}
        ad.fullScreenContentCallback = AdShowCallback(AdLoader(ad), model, AdsSDK.scheduler, "unit-2")

        // No looper idle follows, so both events must arrive during show itself.
        ad.show(Robolectric.buildActivity(HomeScreen::class.java).setup().get())

        assertEquals(listOf("showed", "dismissed"), recorder.events)
    }

    @Test
    fun theResumeAdScreenSkipsIgnoredScreensAndAdActivities() {
        // The state holder must see every activity's lifecycle, so it is registered before any
        // screen is built.
        app.registerActivityLifecycleCallbacks(AdsSDK.stateHolder)
        AdsSDK.classIgnoreAdResume.add(CallScreen::class.java)
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        Robolectric.buildActivity(CallScreen::class.java).setup()
        // The ad screen starts last, yet it must not become the latest screen, and neither may the
        // ignored CallScreen.
        Robolectric.buildActivity(AdActivity::class.java).setup()

        assertSame(home, AdsSDK.latestNonAdActivity)
        app.unregisterActivityLifecycleCallbacks(AdsSDK.stateHolder)
    }

    @Test
    fun aSpaceIsRefusedWhenSwitchedOffOrForAPremiumUser() {
        val on = AdModel("ADMOB_Native_Home", listOf("unit-3"), AdType.Native.typeName, true)
        val off = on.copy(status = false)

        // checkAccept returns whether the space is accepted paired with the error that refused it.
        // The switched-off copy gets DisableByConfig, and the same model turns from accepted to
        // Premium once isPremium is set.
        assertSame(AdSDKError.DisableByConfig, off.checkAccept().second)
        assertTrue(on.checkAccept().first)
        AdsSDK.isPremium = true
        assertSame(AdSDKError.Premium, on.checkAccept().second)
    }

    @Test
    fun theConsentRequestEndsOnceWithoutConsentWhenNoFormCanBeShown() {
        val results = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ConsentScreen::class.java).setup().get()

        ConsentHelper.requestConsent(activity, 6000L) { results += it }
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one result must arrive, so a second call to the callback would fail this test.
        assertEquals(listOf(false), results)
    }

    /** The splash goes on when its interstitial fails to load, and again once a shown one is on screen. */
    @Test
    fun theSplashListenerEndsLoadingOnFailAndGoesOnAfterAShownAd() {
        val steps = mutableListOf<String>()
        // The asserts show that the first lambda goes on to the next step and the second ends
        // loading.
        val listener = AdEventCallbacks({ steps += "next" }, { steps += "loadDone" })
        val model = AdModel("ADMOB_Interstitial_Splash", listOf("unit-2"), AdType.InterSplash.typeName, true)

        listener.onAdFailedToLoad(model, "unit-2", null)
        // On a failure both run at once, going on before loading ends.
        assertEquals(listOf("next", "loadDone"), steps)

        steps.clear()
        listener.onAdShowedFullScreenContent(model, "unit-2")
        assertEquals(emptyList<String>(), steps)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        // After a show, going on is posted with a delay; 200 ms of looper time is enough for it to
        // run, and it runs once.
        assertEquals(listOf("next"), steps)
    }

    /** An ad that fails to load is recorded, and the overlay's logger table lists it. */
    @Test
    fun theDebugOverlayLoggerTableListsARecordedAdFailure() {
        val model = AdModel("ADMOB_Banner_Home", listOf("unit-1"), AdType.BannerAdaptive.typeName, true)
        val adView = AdView(app)
        adView.adListener = GoogleAdListenerAdapter(AdLoader<AdView>(), model, AdsSDK.scheduler, "unit-1")
        adView.loadAd(AdRequest.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        val table = TableAdLoggerDebugView(activity)
        activity.setContentView(table)
        val list = table.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerLogger)!!
        // This polls up to 100 times, sleeping 10 ms each time, until the list binds a row from
        // the logger's queue.
        repeat(100) {
            if (list.childCount == 0) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        // Row 0 is expected to be the failure just recorded.
        val row = list.getChildAt(0)
        assertEquals("Native", row.findViewById<android.widget.TextView>(R.id.logTag)!!.text.toString())
        assertTrue(row.findViewById<android.widget.TextView>(R.id.logMessage)!!.text.startsWith("load fail"))
    }
}
