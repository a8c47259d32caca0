/*
 * Holds blur settings as mutable static fields and two helpers. The first scales a bitmap to a
 * fixed width that depends on screen density and blurs it with RenderScript. The second sets a
 * ConstraintLayout background from a color string. Both helpers catch any Throwable, so callers
 * get null or an unchanged view instead of an exception.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.constraintlayout.widget.ConstraintLayout

object BlurUtils {

    @JvmField
    var blurCache: Marker10? = null
    @JvmField
    var blurEnabled: Boolean = false

    @JvmField
    var BLUR_MAX_BYTES: Int = 8 * 1024
    @JvmField
    var blurScaleFactor: Int = 1
    @JvmField
    var blurSampleCount: Int = 10
    @JvmField
    var BLUR_DOWNSCALE_SIZE: Int = 10
    @JvmField
    var BLUR_PASS_COUNT: Int = 10
    @JvmField
    var BLUR_PASS_LIMIT: Int = 10

    /**
     * Blur bitmap với RenderScript (chạy trong try/catch Throwable).
     */
    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null

        return try {
            // Target width is 120 dp converted to pixels and rounded, so at density 2.0 it is 240.
            // The height keeps the source aspect ratio, so a 1080x1920 source gives 240 / 0.5625 =
            // 426.
            val targetWidth = (120 *
                    context.resources.displayMetrics.density + 0.5f).toInt()
            val targetHeight =
                (targetWidth / (bitmap.width.toFloat() / bitmap.height)).toInt()

            // The scaled copy is made mutable ARGB_8888, the layout that U8_4 expects, and the
            // output bitmap is created from it at the same size.
            val input = Bitmap.createScaledBitmap(
                bitmap,
                targetWidth,
                targetHeight,
                true
            ).copy(Bitmap.Config.ARGB_8888, true)

            val output = Bitmap.createBitmap(input)
            val rs = RenderScript.create(context)
            var inAlloc: Allocation? = null
            var outAlloc: Allocation? = null
            var script: ScriptIntrinsicBlur? = null
            try {
                inAlloc = Allocation.createFromBitmap(rs, input)
                outAlloc = Allocation.createFromBitmap(rs, output)
                script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

                // bán kính blur cố định
                script.setRadius(20f)
                script.setInput(inAlloc)
                script.forEach(outAlloc)

                outAlloc.copyTo(output)
            } finally {
                // Native RenderScript objects are released here even when the blur throws; the
                // outer catch then turns that failure into null.
                script?.destroy()
                inAlloc?.destroy()
                outAlloc?.destroy()
                rs.destroy()
            }
            output
        } catch (ignore: Throwable) {
            // nếu blur fail thì trả về null
            null
        }
    }

    /**
     * Hàm tiện ích: set background của ConstraintLayout theo mã màu string.
     */
    @JvmStatic
    fun ConstraintLayout.setLayoutBackgroundColor(value: String?) {
        try {
            // A null, empty or unparseable string leaves the current background untouched.
            if (value.isNullOrEmpty()) return
            this.setBackgroundColor(Color.parseColor(value))
        } catch (ignore: Throwable) {
            // không crash khi parse màu fail
        }
    }
}
