/*
 * A no-argument callback holding a space string; invoking it logs that string via EventLogger
 * against the InterstitialAds.instance object.
 */
package com.calvofen.flash.call.utils

import com.android.fullhd.adssdk.base.EventLogger
import obrolix.InterstitialAds

internal class InterNextAfterDismissLog(private val space: String) : () -> Unit {
    override fun invoke() {
        EventLogger.logEvent(InterstitialAds.instance, space)
    }
}
