package app.core

import androidx.navigation.ActionOnlyNavDirections

import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.background.BackgroundFragment

class BackgroundFragmentAction(
    val fragment: BackgroundFragment,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 0 goes back through the adapter. Any other mode navigates from backgroundFragment to
        // IAPFragment once resumed.
        when (mode) {
            0 -> fragment.adapter.onBackPressed()
            else -> BaseNavigation.navigateWhenResumed(
                fragment.adapter,
                R.id.backgroundFragment,
                ActionOnlyNavDirections(R.id.action_backgroundFragment_to_IAPFragment)
            )
        }
    }
}
