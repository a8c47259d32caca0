/*
 * Loads a contact photo from a content URI as a bitmap scaled down toward 128 by 128 pixels. The
 * instance method returns null for an empty URI string and turns any decoding failure into null.
 * The static decoder opens the URI twice. The first stream is read only for the image's
 * dimensions, which choose a power-of-two sample size. The second stream is then decoded with that
 * size.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.ralretia.vn.callscreen.services.CallService

class PhotoBitmapLoader(context: CallService) {
    private val context: Context = context

    /**
     * The contact photo for the notification, or null when there is none or it cannot be read.
     */
    fun loadBitmap(photoUri: String, isDarkMode: Boolean): Bitmap? =
        if (photoUri.isEmpty()) null else try {
            decodeSampledBitmap(context, Uri.parse(photoUri), 128, 128)
        } catch (e: Exception) {
            null
        }

    companion object {

        @JvmStatic
        @Throws(Exception::class)
        fun decodeSampledBitmap(
            context: Context,
            photoUri: Uri,
            reqWidth: Int,
            reqHeight: Int,
        ): Bitmap? {
            try {
                val fileDescriptor1 = context.contentResolver.openInputStream(photoUri)
                val options = BitmapFactory.Options()
                // A bounds-only decode fills outWidth and outHeight without producing pixels, and
                // it uses up the first stream, so a second stream is opened for the real decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(fileDescriptor1, null, options)
                fileDescriptor1?.close()

                val fileDescriptor2 = context.contentResolver.openInputStream(photoUri)
                val actualHeight = options.outHeight
                val actualWidth = options.outWidth
                var inSampleSize = 1

                // An image no larger than the request on both sides keeps sample size 1 and is
                // decoded at full size.
                if (actualHeight > reqHeight || actualWidth > reqWidth) {
                    val halfHeight = actualHeight / 2
                    val halfWidth = actualWidth / 2
                    // Example: a 1000x800 image has halves 500 and 400. At size 1 both exceed 128,
                    // and at size 2 they give 250 and 200, so the size grows to 4. At size 4 they
                    // give 125 and 100, so the loop stops at 4. The result is about 250x200, still
                    // no smaller than the request.
                    while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                        inSampleSize *= 2
                    }
                }

                options.inSampleSize = inSampleSize
                options.inJustDecodeBounds = false
                val bitmap = BitmapFactory.decodeStream(fileDescriptor2, null, options)
                fileDescriptor2?.close()

                return bitmap
            } catch (e: Exception) {
                // Any exception from opening or decoding is rethrown as a plain Exception without
                // the original cause.
                throw Exception("Error decoding")
            }
        }
    }
}
