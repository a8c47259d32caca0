/*
 * Calls AdmobCustomEvent's load methods with a mediation configuration that carries a "parameter"
 * entry, and records what comes back. No request here ever fills, so the tests check failures
 * only: a native load ends in a no-fill AdError, and an empty parameter fails at once with a
 * message string.
 */
package com.alvarel.admob_adapter

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mediation adapter asked for ads as the ads SDK asks it, through the ads stand-in (which fills no request). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdmobCustomEventTest {
    /**
     * The type parameters match each load's mediation ad and callback pair. Both onFailure
     * overloads go into one list, so a test can see AdError and string failures in order.
     */
    private class Recorder<A, C> : MediationAdLoadCallback<A, C> {
        val failures = mutableListOf<Any>()
        /**
         * Any fill fails the test.
         */
        override fun onSuccess(mediationAd: A): C = throw AssertionError("the stand-in filled an ad")
        override fun onFailure(adError: AdError) { failures += adError }
        override fun onFailure(error: String) { failures += error }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aNativeAdEndsInTheAdaptersFailureCallbackWithNoFill() {
        val loaded = Recorder<UnifiedNativeAdMapper, MediationNativeAdCallback>()
        AdmobCustomEvent().loadNativeAd(MediationNativeAdConfiguration(context, bundleOf("parameter" to "/0/unit")), loaded)
        // The no-fill arrives through main-looper tasks, so the looper must be idled before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // Each failure is cast to AdError, so a string failure here would throw instead of
        // comparing.
        assertEquals(listOf(LoadAdError.ERROR_CODE_NO_FILL), loaded.failures.map { (it as AdError).code })
    }

    @Test
    fun anEmptyParameterFailsBeforeAnyRequestIsSent() {
        val loaded = Recorder<MediationInterstitialAd, MediationInterstitialAdCallback>()
        AdmobCustomEvent().loadInterstitialAd(MediationInterstitialAdConfiguration(context, bundleOf("parameter" to "")), loaded)
        // This is checked before the looper is idled, so the string failure must come
        // synchronously, inside loadInterstitialAd.
        assertEquals(listOf("Parameter not received from AdMob mediation adapter."), loaded.failures)
        // A request would end in the stand-in's no-fill on the main looper; none comes.
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the count is still one, so no request's no-fill followed the early
        // failure.
        assertEquals(1, loaded.failures.size)
    }
}
