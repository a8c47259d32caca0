package com.calvofen.flash.call.utils

import com.android.fullhd.adssdk.admob.native_ad.NativeAdManager
import com.android.fullhd.adssdk.base.AdLoader

/**
 * Requests a native ad load for spaceReload with the fixed arguments true and 4.
 */
internal class NativeClickReload(private val spaceReload: String) : () -> Unit {
    override fun invoke() {
        AdLoader.loadAd(NativeAdManager.instance, spaceReload, true, 4)
    }
}
