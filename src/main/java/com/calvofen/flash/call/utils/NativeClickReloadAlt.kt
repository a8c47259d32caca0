package com.calvofen.flash.call.utils

import com.android.fullhd.adssdk.admob.native_ad.NativeAdManager
import com.android.fullhd.adssdk.base.AdLoader

/**
 * Makes the same load call as NativeClickReload; NativeClickDelayedAlt uses this one.
 */
internal class NativeClickReloadAlt(private val spaceReload: String) : () -> Unit {
    override fun invoke() {
        AdLoader.loadAd(NativeAdManager.instance, spaceReload, true, 4)
    }
}
