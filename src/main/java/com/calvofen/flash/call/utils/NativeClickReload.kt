package com.calvofen.flash.call.utils

import app.core.NativeAdManager

/**
 * Requests a new native ad for spaceReload, replacing the one held.
 */
internal class NativeClickReload(private val spaceReload: String) : () -> Unit {
    override fun invoke() {
        NativeAdManager.nativeInstance.loadAd(spaceReload, true, null)
    }
}
