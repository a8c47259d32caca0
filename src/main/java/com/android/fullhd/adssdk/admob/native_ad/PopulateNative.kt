/*
 * Blurs a native ad's image and shows the result in a given ImageView, doing the blur on the
 * caller's dispatcher and the view update on the main thread.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmapOrNull
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.core.BlurUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// suspend function để blur ảnh
private suspend fun applyBlurToAdImage(image: NativeAd.Image, adView: NativeAdView, ivBlur: ImageView) {
    // The bitmap is null when the image has no drawable or the drawable cannot be turned into a
    // bitmap.
    val bitmap = image.drawable?.toBitmapOrNull()
    val blurred = BlurUtils.blurBitmap(adView.context, bitmap)
    // Android views must be touched on the main thread, so only the setImageBitmap call switches
    // there.
    withContext(Dispatchers.Main) {
        ivBlur.setImageBitmap(blurred)
    }
}

/**
 * Takes the same steps as applyBlurToAdImage.
 */
private suspend fun applyRemoteBlurToAdImage(image: NativeAd.Image, adView: NativeAdView, ivBlur: ImageView) {
    val bitmap = image.drawable?.toBitmapOrNull()
    val blurred = BlurUtils.blurBitmap(adView.context, bitmap)
    withContext(Dispatchers.Main) {
        ivBlur.setImageBitmap(blurred)
    }
}
