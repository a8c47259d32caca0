package app.core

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
}
