/*
 * Runs one click action on the purchase screen, chosen by kind. Kinds 2 to 4 make one of the
 * lifetime, weekly or yearly plans the only selected plan and then redraw the prices. Kind 5 buys
 * whichever plan is selected. Kind 1, and any kind above 5, close the screen through the
 * presenter. Kind 0 instead returns a new subscription callback for the fragment, and every other
 * kind returns Unit.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import com.calvofen.flash.call.ui.iap_fragment.IAPFragment
import com.example.iaplibrary.IapConnectorV2
import com.example.iaplibrary.model.TypeSub

class IapClickHandler(private val fragment: IAPFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return SubscribeCallbackImpl(fragment)
            }

            1 -> {
                fragment.presenter.onBackPressed()
            }

            2 -> {
                AnalyticsUtils.logEvent("click_iap_life")
                // Safe-call copies keep a null model null, so a plan that has not loaded stays
                // unset. bindProductPrices runs after all three assignments, so it sees the new
                // selection.
                fragment.lifetimeModel = fragment.lifetimeModel?.copy(isSelected = true)
                fragment.weeklyModel = fragment.weeklyModel?.copy(isSelected = false)
                fragment.yearlyModel = fragment.yearlyModel?.copy(isSelected = false)
                fragment.bindProductPrices()
            }

            3 -> {
                AnalyticsUtils.logEvent("click_week_life")
                fragment.lifetimeModel = fragment.lifetimeModel?.copy(isSelected = false)
                fragment.weeklyModel = fragment.weeklyModel?.copy(isSelected = true)
                fragment.yearlyModel = fragment.yearlyModel?.copy(isSelected = false)
                fragment.bindProductPrices()
            }

            4 -> {
                AnalyticsUtils.logEvent("click_year_life")
                fragment.lifetimeModel = fragment.lifetimeModel?.copy(isSelected = false)
                fragment.weeklyModel = fragment.weeklyModel?.copy(isSelected = false)
                fragment.yearlyModel = fragment.yearlyModel?.copy(isSelected = true)
                fragment.bindProductPrices()
            }

            5 -> {
                AnalyticsUtils.logEvent("hit_21_2")
                // If more than one plan is marked selected, the first match in lifetime, weekly,
                // yearly order wins. If none is selected, nothing is bought.
                val selected = when {
                    fragment.lifetimeModel?.isSelected == true -> fragment.lifetimeModel
                    fragment.weeklyModel?.isSelected == true -> fragment.weeklyModel
                    fragment.yearlyModel?.isSelected == true -> fragment.yearlyModel
                    else -> null
                }
                // The chosen model, or null, is stored before the purchase starts.
                fragment.fakeWeeklyModel = selected
                selected?.let { productItem ->
                    val activity: FragmentActivity = fragment.requireActivity()
                    // Starts a purchase of the selected product id with the Base type, using the
                    // fragment's activity. requireActivity throws if the fragment is not attached.
                    IapConnectorV2.buyIap(
                        activity,
                        productItem.id,
                        TypeSub.Base
                    )
                }
            }

            else -> {
                AnalyticsUtils.logEvent("hit_21_3")
                fragment.presenter.onBackPressed()
            }
        }
        return Unit
    }
}
