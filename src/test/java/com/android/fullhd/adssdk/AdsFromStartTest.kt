package com.android.fullhd.adssdk

import android.os.Looper
import android.os.SystemClock
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.core.AdListener2
import app.core.InterstitialSplashAd
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdStatus
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.stubserver.ContentServer
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.nio.file.Paths
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ads jobs from the app's start: MainActivity in its Application, the SDK set up on the first activity. */
@RunWith(RobolectricTestRunner::class)
class AdsFromStartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startContentServer() {
            System.setProperty("content.server", ContentServer.start(Paths.get("stubs/data").toAbsolutePath(), 0).baseUrl())
        }
    }

    private val splashSpace = "ADMOB_Interstitial_Splash"
    private val splashAd = InterstitialSplashAd.interSplash

    @Before
    fun freshStart() {
        AdsSDK.application = null
        splashAd.adLoaders.clear()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun startUntilTheSplashGoesOn(): NavController {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
}
