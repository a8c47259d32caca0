/*
 * Acts as one long-click listener whose switchId picks the behaviour: 0 hands the event to a
 * DragStartHelper, 1 works on the keypad's dialed number, and any other value hands target and
 * view to a static call whose result is returned. target must have the type its switchId expects,
 * or the cast throws.
 */
package app.core

import android.view.View
import androidx.core.view.DragStartHelper
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment
import com.test.dialognew.R

class LongClickHandler(private val target: Any, private val switchId: Int) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (switchId) {
            0 -> return (target as DragStartHelper).onLongClick(view)
            1 -> {
                // Copies the dialed number and confirms it with a message
                val fragment = target as KeypadFragment
                // A null value makes this cast throw, so an unset number fails rather than
                // counting as empty.
                val value = fragment.viewModel.dialedNumber.value as String
                if (value.isNotEmpty()) {
                    val clipboardContext = fragment.context
                    if (clipboardContext != null) {
                        copyToClipboard(clipboardContext, value)
                    }
                    val toastContext = fragment.context
                    if (toastContext != null) {
                        val string = fragment.getString(R.string.copied)
                        toastContext.showToastText(string)
                    }
                }
                // The click is consumed even when nothing was copied, as with an empty number.
                return true
            }

            else -> return com.applovin.impl.adview.b.OooO00o(target as com.applovin.impl.adview.b, view)
        }
    }
}
