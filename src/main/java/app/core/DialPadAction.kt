/*
 * Runs one of four dial pad actions for a fragment, picked by type code: 0 finishes the host
 * activity if one is attached, 1 opens contact insertion and logs an event, 2 shows a permission
 * toast if there is a context, and any other code reloads contacts.
 */
package app.core

import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment

class DialPadAction(val fragment: DialPadFragment, val type: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        when (type) {
            0 -> {
                fragment.activity?.finish()
            }
            1 -> {
                // requireActivity throws IllegalStateException when the fragment is detached,
                // unlike the null-safe calls in cases 0 and 2.
                val activity = fragment.requireActivity()
                ContactIntents.insertContact(activity, "")
                AnalyticsUtils.logEvent("hit_25_3")
            }
            2 -> {
                fragment.context?.let { context ->
                    context.showToastResId(com.test.dialognew.R.string.please_grant_call_screen_permission_to_continue)
                }
            }
            else -> {
                fragment.viewModel.getAllContact()
            }
        }
    }
}
