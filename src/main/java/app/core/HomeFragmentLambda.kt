/*
 * Callback that navigates from homeFragment on a Boolean: caseId 0 goes to edit-ringtone with a
 * flag, and any other caseId runs the action to editFlashVibrateFragment.
 */
package app.core

import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R

class HomeFragmentLambda(val navController: FragmentNavigation, val caseId : Int) : Function1<Boolean, Unit> {
    override fun invoke(booleanValue: Boolean) {
        when (caseId) {
            0 -> {
                val shouldShowNative = booleanValue
                val homeDirections = HomeToEditRingtoneDirections()
                // The flag is inverted on storing, so an input of false puts shouldShowNative
                // true.
                homeDirections.arguments.put("shouldShowNative", !shouldShowNative)

                navController.navigateWhenResumed(
                    R.id.homeFragment ,
                    homeDirections
                )
            }
            else->{
                // The Boolean is not used here.
                navController.navigateWhenResumed(
                    R.id.homeFragment ,
                    ActionOnlyNavDirections(R.id.action_homeFragment_to_editFlashVibrateFragment)
                )
            }
        }
    }
}
