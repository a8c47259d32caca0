/*
 * A no-argument callback that, each time it runs, logs its space string through EventLogger
 * together with InterstitialAds.instance.
 */
package com.calvofen.flash.call.utils

import com.android.fullhd.adssdk.base.EventLogger
import obrolix.InterstitialAds

internal class InterNextActionDismissedLog(private val space: String) : () -> Unit {
    override fun invoke() {
        EventLogger.logEvent(InterstitialAds.instance, space)
    }
}
