/*
 * Handles the search key on the contact search field. It hides the keyboard when the fragment
 * still has an activity, clears the field's focus and reports the action as consumed. Any other
 * action returns false, so the default handling runs.
 */
package app.core

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment
import obrolix.DeviceUtils

class ContactEditorActionListener(val fragment: ContactFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val activity = fragment.activity
            if (activity != null) {
                DeviceUtils.hideKeyboard(activity)
            }
            fragment.binding.searchInput.clearFocus()
            return true
        }
        return false
    }
}
