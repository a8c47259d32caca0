/*
 * Callback that turns a Boolean into navigation away from editRingtoneFragment: caseId 0 opens the
 * all-ringtone destination with a flag, and any other caseId opens finishEditingFragment.
 */
package app.core

import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R

class EditRingtoneLambda (val navController: FragmentNavigation, val caseId : Int) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        when (caseId) {
            0 -> {
                val shouldShowNative = booleanValue
                val editRingtoneDirections = EditRingtoneToAllRingtoneDirections()
                // The stored flag is the inverse of the input, so passing true stores
                // shouldShowNative false.
                editRingtoneDirections.argumentsMap.put("shouldShowNative", !shouldShowNative)


                navController.navigateWhenResumed(
                    R.id.editRingtoneFragment ,
                    editRingtoneDirections
                )
            }
            else->{
                // The Boolean is ignored on this path.
                navController.navigateWhenResumed(
                    R.id.editRingtoneFragment ,
                    ActionOnlyNavDirections(R.id.action_editRingtoneFragment_to_finishEditingFragment)
                )
            }
        }
    }
}
