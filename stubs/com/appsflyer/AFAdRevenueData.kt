// Stand-in for AppsFlyer's ad-revenue API (AFAdRevenueData, MediationNetwork, AppsFlyerLib.logAdRevenue,
// from af-android-sdk 6.15+, which the registry does not serve; the served 6.13.0 lacks them).
// Written from its caller (obrolix.AdEventLogger.trackAdRevenue); plain: ad revenue is reported nowhere.
package com.appsflyer

/** One ad's revenue as the caller hands it to [logAdRevenue]. */
class AFAdRevenueData(
    val monetizationNetwork: String,
    val mediationNetwork: MediationNetwork,
    val currencyIso4217Code: String,
    val revenue: Double
)

/** The mediation networks a revenue report names. */
enum class MediationNetwork {
    GOOGLE_ADMOB
}

/** Ad revenue goes to no attribution server here: the stand-in keeps nothing and pays nothing. */
@Suppress("UNUSED_PARAMETER")
fun AppsFlyerLib.logAdRevenue(adRevenueData: AFAdRevenueData, additionalParameters: Map<String, Any>?) {
}
