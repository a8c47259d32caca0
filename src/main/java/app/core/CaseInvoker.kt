/*
 * Packs captured values into a function that a caller invokes later with one argument.
 * AdFullScreenListener passes case 0, with placementName and its result callback, as the countdown
 * dialog's onReopen.
 */
package app.core

import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.R

// Runs one of several one-argument actions, picked by caseIndex, on the two captured values.
class CaseInvoker(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // The argument must be a non-null Boolean or the cast throws, but its value is never
            // read. The placement's loader gets lastTimeShow set to now, and callback always
            // receives true.
            0 -> {
                arg as Boolean
                InterstitialAdLoader.interInstance.getLoader(firstCapture as String)?.apply {
                    lastTimeShow = System.currentTimeMillis()
                }
                val callback = secondCapture as (Boolean) -> Unit
                callback.invoke(true)
                return Unit
            }
            // Navigates to the contact screen with the captured ContactModel through
            // BaseNavigation.navigateWhenResumed, tied to the dial-pad holder.
            1 -> {
                arg as Boolean
                val contact = secondCapture as ContactModel
                val fragmentHolder = firstCapture as DialPadFragmentHolder
                BaseNavigation.navigateWhenResumed(fragmentHolder, R.id.dialPadFragment, DialPadToContactDirections(contact))
                return Unit
            }
            else -> {
                // Cases 2 to 6 call library internals; they are in CaseInvokerLibraryInternals.
                throw IllegalArgumentException("CaseInvoker has no case $caseIndex")
            }
        }
    }
}
