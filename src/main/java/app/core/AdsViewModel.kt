package app.core

import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment

/**
 * ChooseFavoriteFragment's navigation (its presenter); LambdaProvider's case 2 takes it on to the
 * home screen.
 */
class AdsViewModel(
    private val fragment: ChooseFavoriteFragment
) : BaseNavigation() {
    override fun getBaseFragment(): BaseDataBindingFragment<*, *> = fragment

    /** Leaves the favourite choice for the home screen, once the screen is resumed. */
    fun close() {
        navigateWhenResumed(R.id.chooseFavoriteFragment, ActionOnlyNavDirections(R.id.action_chooseFavoriteFragment_to_homeFragment))
    }
}
