/*
 * Wraps a ready drawable and its URI as an ad-library native image, reporting a fixed scale of
 * 1.0.
 */
package app.core

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.formats.NativeAd

class NativeImage(private val drawable: Drawable, private val uri: Uri): NativeAd.Image() {
    private val scale: Double = 1.0

    override fun getDrawable(): Drawable = drawable

    override fun getScale(): Double = scale

    override fun getUri(): Uri = uri
}
