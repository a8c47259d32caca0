/*
 * Tests the IAP library's connector against the BillingClient on the test classpath, whose
 * purchases the tests set through setTestPurchases. Before each test the purchases are cleared and
 * the library is initialised from iap_id.json. checkInit guards that step, so it runs only once
 * across tests, and RestoreHelper then reads the store again. idleUntil drives the main looper
 * until the library's posted results arrive. The tests check product prices, a launched purchase
 * ending cancelled, and a set purchase passing the premium check and being acknowledged.
 */
package com.example.iaplibrary

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.iaplibrary.iap_helper.RestoreHelper
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.TypeSub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IapConnectorV2Test {

    /**
     * The six product ids that initialisation is expected to load; they are compared as a set.
     */
    private val ids = listOf("lifetime", "lifetime_fullprice", "weekly", "id_weekly_fake", "yearly", "id_yearly_fake")

    /** Runs the main looper until [done] holds; the library works on its IO scope and posts to Main. */
    private fun idleUntil(done: () -> Boolean) {
        // Waits at most ten seconds, idling the main looper and sleeping 20 ms per round; the
        // final assert makes a timeout fail with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Starts the IAP library once, as the app does, then reads the store again for each test. */
    @Before
    fun startIap() {
        BillingClient.setTestPurchases(emptyList())
        if (!IapConnectorV2.checkInit()) {
            IapConnectorV2.initIap(RuntimeEnvironment.getApplication(), "iap_id.json", 5500L, false)
            // Initialisation is done once all six product models exist and a first purchased list
            // has been published.
            idleUntil { IapConnectorV2.getAllProductModel().size == ids.size && IapConnectorV2.listPurchased.value != null }
        }
        var refetched = false
        // Re-reads the store after the purchases were cleared, so state from an earlier test is
        // replaced.
        RestoreHelper.reFetchDataPurchase { _, _ -> refetched = true }
        idleUntil { refetched }
    }

    @Test
    fun productsOfTheAssetConfigCarryTheStorePrices() {
        val products = IapConnectorV2.getAllProductModel().associateBy { it.productId }
        assertEquals(ids.toSet(), products.keys)
        val lifetime = products.getValue("lifetime")
        assertEquals(IapConnectorV2.INAPP, lifetime.type)
        // The in-app model's price must match the store's one-time offer price.
        assertEquals(IapConnectorV2.getProductDetailByProductId("lifetime")!!.oneTimePurchaseOfferDetails!!.formattedPrice,
            lifetime.inAppDetails!!.formattedPrice)
        val weekly = IapConnectorV2.subBaseInformation("weekly")!!
        // single() requires weekly to have exactly one offer, and that offer exactly one pricing
        // phase.
        val details = IapConnectorV2.getProductDetailByProductId("weekly")!!.subscriptionOfferDetails!!.single()
        assertEquals(details.pricingPhases.pricingPhaseList.single().formattedPrice, weekly.formattedPrice)
        assertEquals(details.offerToken, weekly.offerIdToken)
        // The price is a dollar sign followed by digits with two decimal places.
        assertTrue(weekly.formattedPrice.matches(Regex("""\$\d+\.\d\d""")))
    }

    @Test
    fun aLaunchedPurchaseEndsCancelledAndUnpaid() {
        val errors = mutableListOf<Int>()
        val listener = object : SubscribeInterface {
            override fun subscribeError(errorCode: Int, error: String) { errors.add(errorCode) }
            // A success would mean a paid purchase, so it fails the test.
            override fun subscribeSuccess(productModel: IapModel) { throw AssertionError("paid $productModel") }
        }
        IapConnectorV2.addIAPListener(listener)
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The launch is expected to end with USER_CANCELED reported through subscribeError.
            IapConnectorV2.buyIap(activity, "weekly", TypeSub.Base)
            idleUntil { errors.isNotEmpty() }
            assertEquals(listOf(BillingClient.BillingResponseCode.USER_CANCELED), errors)
            assertTrue(IapConnectorV2.getAllProductModel().none { it.isPurchase })
        } finally {
            // Removed in finally because the connector outlives the test and would keep calling
            // this listener.
            IapConnectorV2.removeIAPListener(listener)
        }
    }

    @Test
    fun aPurchaseSetByTheTestPassesThePremiumCheckAndIsAcknowledged() {
        // The test purchase gives the product list, the product type and the purchase token.
        val purchase = Purchase(listOf("lifetime"), BillingClient.ProductType.INAPP, "token-lifetime")
        BillingClient.setTestPurchases(listOf(purchase))
        var restored: List<String>? = null
        // The re-fetch reads the purchase just set and reports its product ids.
        RestoreHelper.reFetchDataPurchase { idsPurchased, _ -> restored = idsPurchased }
        idleUntil { restored != null }
        assertEquals(listOf("lifetime"), restored)

        var premium: Boolean? = null
        IapConnectorV2.checkPurchasedOnce { premium = it }
        idleUntil { premium != null }
        assertEquals(true, premium)
        assertTrue(IapConnectorV2.getAllProductModel().single { it.productId == "lifetime" }.isPurchase)
        // Acknowledgement completes asynchronously, so it is polled rather than asserted at once.
        idleUntil { purchase.isAcknowledged }
    }
}
