/*
 * Drives the shared interstitial manager through its two entry points under Robolectric: a network
 * load that ends in a failure, and a show refused by the minimum gap between shows. setUp
 * registers an AdModel for one space in the SDK's global map, and tearDown resets every piece of
 * singleton state the tests touch, because the manager and AdsSDK outlive each test.
 */
package app.core

import android.app.Application
import android.os.Looper
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.AdsSDKState
import com.android.fullhd.adssdk.utils.AdsTaskManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK's entry points on a manager: load an ad for a space, show an interstitial for it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdManagerTest {
    private val space = "Admob_Interstitial_Test"
    /**
     * This is a shared instance, so adLoaders and timeBetween set by one test would leak into the
     * next without tearDown.
     */
    private val manager = InterstitialAdLoader.interInstance

    /** What a screen's callback hears before it goes on. */
    private class Caller : AdListener2 {
        /**
         * Events are kept in arrival order, so comparing against a one-element list also proves
         * that no other callback fired.
         */
        val events = mutableListOf<String>()
        var error: AdSDKError? = null
        override fun onAdFailedToLoad(adModel: AdModel, message: String, error: AdSDKError?) {
            events += "failedToLoad"; this.error = error
        }
        override fun onAdOff(adModel: AdModel, message: String, error: AdSDKError?) {
            events += "off"; this.error = error
        }
        override fun onAdShowedFullScreenContent(adModel: AdModel, message: String) { events += "showed" }
    }

    @Before
    fun setUp() {
        AdsSDK.application = RuntimeEnvironment.getApplication()
        AdsTaskManager.markInitialized(true)
        // The model has a single unit id, "unit-inter", which the first test reads back as the
        // space label.
        AdsSDK.adModels[space] = AdModel(space, listOf("unit-inter"), AdType.Inter.typeName, true)
    }

    @After
    fun tearDown() {
        AdsSDK.adModels.remove(space)
        AdsSDK.adCallbacks.clear()
        // Removing the space's loader lets a later test start from no loader. Setting timeBetween
        // back to 0 cancels the 60 s gap set below.
        manager.adLoaders.remove(space)
        manager.timeBetween = 0L
        AdsTaskManager.stateFlow.value = AdsSDKState.NOT_INITIALIZED
        AdsSDK.application = null
    }

    @Test
    fun aLoadReachesTheNetworkAndItsNoFillReachesTheCallerAndLeavesTheSpaceInError() {
        val caller = Caller()

        manager.loadAd(space, caller, 5_000L)
        // The load result comes back through main-looper tasks, so the looper is idled before the
        // assertions read any state.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("failedToLoad"), caller.events)
        assertTrue(caller.error is AdSDKError.FailedToLoad)
        assertEquals(AdStatus.ERROR, AdsSDK.getAdStatus(space))
        assertEquals("unit-inter", getAdSpaceLabel(space))
    }

    @Test
    fun aLoadedInterstitialIsNotShownAgainWithinTheLeastTimeBetweenShows() {
        val ad = object : InterstitialAd("unit-inter") {}
        // The loader is stamped with the current time. With timeBetween at 60_000 ms, a show made
        // right away falls inside the gap and should be refused.
        manager.adLoaders[space] = AdLoader(ad, AdStatus.LOADED, System.currentTimeMillis())
        manager.timeBetween = 60_000L
        val caller = Caller()

        manager.showInterstitial(space, null, caller)

        assertEquals(listOf("off"), caller.events)
        assertTrue(caller.error is AdSDKError.TimeBetweenShowAd)
        // A refused show leaves the loaded ad in place, so the status stays LOADED.
        assertEquals(AdStatus.LOADED, AdsSDK.getAdStatus(space))
    }
}
