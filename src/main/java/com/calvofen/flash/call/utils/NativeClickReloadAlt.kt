/*
 * A no-argument callback that starts a native ad load for spaceReload through the shared
 * NativeAdManager instance.
 */
package com.calvofen.flash.call.utils

import app.core.NativeAdManager

internal class NativeClickReloadAlt(private val spaceReload: String) : () -> Unit {
    override fun invoke() {
        NativeAdManager.nativeInstance.loadAd(spaceReload, true, null)
    }
}
