/*
 * Forwards the AppsFlyer id and success callback unchanged to AdsSDK.initAppsflyer.
 */
package com.android.fullhd.adssdk

fun runAppsflyerInit(appsflyerId: String, onSuccess: (resultMap: MutableMap<String, Any?>) -> Unit) {
    AdsSDK.initAppsflyer(appsflyerId, onSuccess)
}
