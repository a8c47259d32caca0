package obrolix

/** The ads SDK's switches that AdEventLogger reads: AppsFlyer started, TikTok ROAS event wanted. */
object AdsConfig {
    var isInitAppsFlyer: Boolean = false
    var isLogTiktokRoas: Boolean = false
}
