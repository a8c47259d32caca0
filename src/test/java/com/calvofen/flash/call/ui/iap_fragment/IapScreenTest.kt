package com.calvofen.flash.call.ui.iap_fragment

import org.junit.ClassRule
import com.calvofen.flash.call.ContentServerRule
import com.calvofen.flash.call.idleUntil
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.core.CacheStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.MainActivity
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment
import com.calvofen.flash.call.ui.home.HomeFragment
import com.example.iaplibrary.IapConnectorV2
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The IAP screen and the purchase check, from the app's start (MainActivity, its Application, the nav graph). */
@RunWith(RobolectricTestRunner::class)
class IapScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val contentServer = ContentServerRule()
    }

    private val analytics get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())

    /** Each test starts the app afresh: the Application sets the ads SDK and the IAP library up on the first activity. */
    @Before
    fun freshStart() {
        AdsSDK.application = null
        AdsSDK.isPremium = false
        BillingClient.setTestPurchases(emptyList())
        // The analytics stand-in is one instance for the whole run: earlier tests' events would answer the waits.
        analytics.loggedEvents.clear()
        // Earlier tests' IAP screens are never destroyed, so their purchase listeners would answer too.
        IapConnectorV2.clearAllIAPListener()
        // An earlier class may leave the shared process lifecycle started: its observer would connect before iap_id.json is read.
        IapConnectorV2.setAutoRegisterLifecycleProcess(false)
    }

    /** The store's purchases and the premium flag are statics: later test classes start unpaid. */
    @After
    fun tearDown() {
        BillingClient.setTestPurchases(emptyList())
        AdsSDK.isPremium = false
        IapConnectorV2.setAutoRegisterLifecycleProcess(true)
    }


    /** Starts the app and waits for the splash to go on (its interstitial fails with no fill) and for the store's answers. */
    private fun start(): Pair<AppCompatActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        idleUntil { nav.currentDestination?.id != R.id.splashFragment && IapConnectorV2.getAllProductModel().size == 6 }
        return activity to nav
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    /** Opens the IAP screen by its destination, as home's IAP icon and the theme screens' IAP actions do. */
    private fun openIap(activity: AppCompatActivity, nav: NavController): View {
        nav.navigate(R.id.IAPFragment)
        idleUntil { nav.currentDestination?.id == R.id.IAPFragment && activity.findViewById<View>(R.id.include3) != null }
        // The clock of a fresh Robolectric run starts near 0; the continue button ignores taps in its first 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity.window.decorView
    }

    private fun price(id: String) = IapConnectorV2.getProductDetailByProductId(id)!!.let {
        it.oneTimePurchaseOfferDetails?.formattedPrice ?: it.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().formattedPrice
    }

    /** A later start, home through the favourite choice's presenter: home's header IAP icon. */
    private fun homeIapIcon(activity: AppCompatActivity): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ChooseFavoriteFragment }
        (host.childFragmentManager.primaryNavigationFragment as ChooseFavoriteFragment).presenter.close()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.view != null }
        return (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding!!.styleTwo.imageViewIap
    }

    /** Home's header IAP icon: a tap (its touch action) opens the IAP screen. */
    @Test
    fun homesIapIconOpensTheIapScreen() {
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        val (activity, nav) = start()
        val icon = homeIapIcon(activity)
        assertEquals(View.VISIBLE, icon.visibility)

        val t = SystemClock.uptimeMillis()
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleUntil { nav.currentDestination?.id == R.id.IAPFragment && activity.findViewById<View>(R.id.include3) != null }
    }

    /** A purchase that the store holds (set by this test): home shows no IAP icon. */
    @Test
    fun homeHidesTheIapIconForAPremiumUser() {
        BillingClient.setTestPurchases(listOf(Purchase(listOf("lifetime"), BillingClient.ProductType.INAPP, "token-1")))
        CacheStore.mmkv.putBoolean("FIRST_OPEN", false)
        val (activity, _) = start()
        idleUntil { AdsSDK.isPremium }
        assertEquals(View.GONE, homeIapIcon(activity).visibility)
    }

    @Test
    fun theIapScreenListsTheProductsOfTheAssetListWithTheStorePrices() {
        val (activity, nav) = start()
        val screen = openIap(activity, nav)

        assertEquals(listOf("Lifetime", "One-time payment", price("lifetime")), texts(screen.findViewById<View>(R.id.include1)!!))
        assertEquals(listOf("Weekly", "Charged every week", price("weekly"), price("id_weekly_fake")),
            texts(screen.findViewById<View>(R.id.include2)!!))
        assertEquals(listOf("Yearly", "Charged every year", price("yearly")), texts(screen.findViewById<View>(R.id.include3)!!))
        assertEquals("show_iap_screen_6", analytics.loggedEvents.last { it.name.startsWith("show_iap_screen") }.name)
    }

    /** The chosen plan goes to billing; the stand-in's user cancels, and the screen logs the failure with its parameters. */
    @Test
    fun aPurchaseStartedFromTheScreenEndsUnpaidAndTheFailureIsLogged() {
        val (activity, nav) = start()
        val screen = openIap(activity, nav)

        screen.findViewById<View>(R.id.include1)!!.performClick()
        screen.findViewById<View>(R.id.layoutContinue)!!.performClick()
        idleUntil { analytics.loggedEvents.any { it.name == "hit_21_1" } }

        val failure = analytics.loggedEvents.last { it.name == "hit_21_1" }.params!!
        assertEquals("lifetime", failure.getString("package"))
        assertFalse(failure.getBoolean("is_success"))
        assertTrue(analytics.loggedEvents.any { it.name.startsWith("subscribe_failed_") })
        assertFalse(AdsSDK.isSubscribed)
        assertFalse(AdsSDK.isPremium)
        assertEquals(R.id.IAPFragment, nav.currentDestination?.id)
    }

    /** A purchase that the store holds (set by this test) reaches the app's premium flag at the start. */
    @Test
    fun aPurchaseHeldByTheStoreMakesTheAppPremiumAtTheStart() {
        BillingClient.setTestPurchases(listOf(Purchase(listOf("lifetime"), BillingClient.ProductType.INAPP, "token-1")))
        start()
        idleUntil { AdsSDK.isPremium }
    }
}
