/*
 * A single click listener that switches on type and reads its three untyped arguments as that case
 * expects. Case 0 counts taps and dismisses a popup; case 1 selects a flash in AllFlashFragment,
 * rebuilds its list and schedules a follow-up.
 */
package app.core

import android.view.View
import android.widget.PopupWindow
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment
import com.calvofen.flash.data.models.FlashModel
import kotlin.jvm.internal.Ref

class ViewClickListener(
    private val first: Any?,
    private val type: Int,
    private val second: Any?,
    private val third: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The arguments are cast without checks, so a mismatched type throws
                // ClassCastException. Count and threshold live in IntRefs, so the count persists
                // across clicks: with max 2 the second tap dismisses.
                val ref = first as Ref.IntRef
                val max = second as Ref.IntRef
                val popup = third as PopupWindow
                ref.element++
                if (ref.element >= max.element && popup.isShowing) {
                    popup.dismiss()
                }
            }
            1 -> {
                val fragment = first as AllFlashFragment
                val flash = second as FlashModel
                fragment.selectedFlash = flash
                // binding must be non-null when a click arrives, since !! throws otherwise.
                fragment.binding!!.recyclerView.requestModelBuild()
                // The vibration pattern is applied only when adPending is true; in either case
                // third is then cast to RingtoneUseCase and given 1000L and a lambda that runs
                // CaseInvoker0 with the fragment and flash.
                if (fragment.adPending) {
                    fragment.applyVibrationPattern(flash.pattern)
                }
                (third as RingtoneUseCase).runOnMainDelayed(
                    1000L,
                    { CaseInvoker0(0x1, fragment, flash).invoke() }
                )
            }
            // Types 2 and above stand in ViewClickListenerOtherCases (kept out): they call click
            // classes that no file holds (ChooseFavoriteItemClick, EditBackgroundPromoClick).
            else -> throw AssertionError(type)
        }
    }
}
