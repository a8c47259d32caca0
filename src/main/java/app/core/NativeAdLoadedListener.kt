/*
 * Receives a loaded NativeAd and stores it as the loader's ad, recording the current time in
 * lastTimeShow. Both branches do this whatever the flag value is.
 */
package app.core

import com.android.fullhd.adssdk.model.AdLoader
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedListener(
    val loader: AdLoader<Any>,
    val flag: Int
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (flag) {
            0 -> {
                loader.ad = nativeAd
                loader.lastTimeShow = System.currentTimeMillis()
            }

            else -> {
                loader.ad = nativeAd
                loader.lastTimeShow = System.currentTimeMillis()
            }
        }
    }
}
