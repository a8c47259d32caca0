/*
 * Returns the same fragment it was built with on every call.
 */
package com.calvofen.flash.call.ui.out_going_call.fragment.history

import androidx.fragment.app.Fragment

class HistoryCallFragmentViewModels1(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
