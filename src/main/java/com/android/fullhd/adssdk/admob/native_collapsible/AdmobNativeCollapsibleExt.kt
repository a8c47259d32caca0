package com.android.fullhd.adssdk.admob.native_collapsible

import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmapOrNull
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.core.BlurUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Blurs the ad image and shows the result in ivBlur on the main thread.
private suspend fun NativeAdView.blurAdImage(
    image: NativeAd.Image,
    ivBlur: ImageView,
) {
    // Runs on the caller's dispatcher. An absent or unconvertible drawable reaches BlurUtils.blurBitmap as
    // null.
    val blurBmp =
        BlurUtils.blurBitmap(
            context,
            image.drawable?.toBitmapOrNull(),
        )
    // Views must be updated on the main thread.
    withContext(Dispatchers.Main) {
        ivBlur.setImageBitmap(blurBmp)
    }
}
