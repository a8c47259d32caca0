/*
 * Forwards a PixelCopy result code to one of two handlers chosen by listenerKind, casting the two
 * stored targets to the types that handler takes.
 */
package app.core

import android.graphics.Bitmap
import android.view.PixelCopy
import com.inmobi.media.C9
import com.vungle.ads.internal.util.BlackScreenDetector
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    val listenerKind: Int,
    val firstTarget: Any,
    val secondTarget: Any
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(i: Int) {
        when (listenerKind) {
            // BlackScreenDetector callback
            0 -> BlackScreenDetector.OooO00o(firstTarget as Function1<Any, Any>, secondTarget as Bitmap, i)
            // InMobi C9 callback
            else -> {
                // A target of any other type makes this cast throw ClassCastException.
                val finished = firstTarget as Ref.BooleanRef
                val detector = secondTarget as C9
                C9.a(finished, detector, i)
            }
        }
    }
}
