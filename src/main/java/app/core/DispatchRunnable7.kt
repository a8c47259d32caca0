/*
 * Runs one queued action chosen by kind, handing value to a method on target cast to the type that
 * kind expects.
 */
package app.core

import androidx.core.content.res.ResourcesCompat
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.D1
import com.inmobi.media.D5

class DispatchRunnable7 private constructor(val kind: Int, val value: Int, val target: Any?) :
    Runnable {

    /**
     * Both secondary constructors only reorder the same three arguments into the private one.
     */
    constructor(value: Int, target: Any?, kind: Int) : this(kind, value, target)

    constructor(target: Any?, value: Int, kind: Int) : this(kind, value, target)

    override fun run() {
        // A target whose type does not match its kind throws ClassCastException when run; kinds
        // outside 0 to 9 fall to the last branch.
        when (kind) {
            2 -> {
                // A negative value skips the scroll; otherwise binding must be non-null or the !!
                // throws.
                if (value >= 0) {
                    val f = target as EditBackgroundFragment
                    (f.binding!! as EditBackgroundBinding).recyclerView.scrollToPosition(value)
                }
            }
            9 -> com.inmobi.media.u.b(value, target as com.inmobi.media.s1)
            0 -> D1.OooO00o(target as D1, value)
            1 -> D5.a(target as D5, value)
            4 -> ResourcesCompat.FontCallback.OooO0O0(target as ResourcesCompat.FontCallback, value)
            5 -> SideSheetBehavior.OooO0O0(target as SideSheetBehavior, value)
            7 -> com.applovin.impl.sdk.j.OooO00o(target as com.applovin.impl.sdk.j.a, value)
            8 -> com.applovin.impl.p2.OooO0OO(target as com.applovin.impl.p2, value)
            3 -> MaxAdPlacer.OooO00o(target as MaxAdPlacer, value)
            6 -> com.applovin.impl.adview.a.OooOO0(target as com.applovin.impl.adview.a, value)
            else -> com.inmobi.media.w5.a(target as com.inmobi.media.w5, value)
        }
    }
}
