/*
 * Wraps navigation for one fragment, which a subclass supplies through getBaseFragment; every
 * controller lookup goes through that fragment. The companion functions navigate only while the
 * controller's current destination still has the expected id, so a request made for a screen the
 * user has already left is dropped. When the fragment is not resumed, navigateWhenResumed stores a
 * NavigateOnResumeObserver in lifecycleObserver and adds it to the fragment's lifecycle, so the
 * request waits until the fragment resumes. Before each navigate call, a destination-change
 * listener is registered on the controller. onBackPressed pops the back stack, and on the root
 * destination it exits the app only after two quick presses.
 */
package app.core

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import kotlin.system.exitProcess

abstract class BaseNavigation {
    companion object {
        /**
         * Navigates with fade animations; when the fragment is not resumed, an observer is
         * registered instead to navigate once it resumes.
         */
        @JvmStatic
        fun navigateWhenResumed(
            destinationAction: BaseNavigation,
            currentDestinationId: Int,
            directions: NavDirections
        ) {
            // The options are built before the lifecycle check, so a deferred navigation gets the
            // same fade animations and popUpTo as one made at once.
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
                .apply {
                    // NavController takes given options in place of the action's own, so the
                    // graph's popUpTo is carried over.
                    destinationAction.getCurrentDestination()?.getAction(directions.actionId)
                        ?.navOptions?.let { setPopUpTo(it.popUpToId, it.isPopUpToInclusive()) }
                }
                .build()

            with(destinationAction) {
                // Any earlier pending observer is removed first, so at most one deferred request
                // is waiting and the newest request replaces the older one.
                if (getBaseFragment().lifecycle.currentState != Lifecycle.State.RESUMED) {
                    if (lifecycleObserver != null)
                        getBaseFragment().lifecycle.removeObserver(lifecycleObserver!!)
                    // With no controller, or a destination other than the expected one, the
                    // request is dropped silently and no observer is added.
                    val currentDestination = getCurrentDestination() ?: return
                    if (currentDestination.id != currentDestinationId) return
                    lifecycleObserver = NavigateOnResumeObserver(
                        destinationAction,
                        currentDestinationId,
                        directions,
                        navOptions,
                    )
                    getBaseFragment().lifecycle.addObserver(lifecycleObserver!!)
                    return
                }
                // The fragment is resumed, so navigation runs at once with an empty afterNavigated
                // callback.
                navigateOnDestination(
                    destinationAction = destinationAction,
                    currentDestinationId = currentDestinationId,
                    directions = directions,
                    navOptions = navOptions,
                ) {}
            }
        }

        /**
         * Skips the resumed check and passes the caller's options unchanged, so the graph's
         * popUpTo is not carried over here.
         */
        @JvmStatic
        fun navigateNow(
            destinationAction: BaseNavigation,
            currentDestinationId: Int,
            directions: NavDirections, navOptions: NavOptions?
        ) = with(destinationAction) {
            navigateOnDestination(
                destinationAction = destinationAction,
                currentDestinationId = currentDestinationId,
                directions = directions,
                afterNavigated = {},
                navOptions = navOptions,
            )
        }

        /** Navigates only while the current destination is still [currentDestinationId]. */
        @JvmStatic
        fun navigateOnDestination(
            destinationAction: BaseNavigation,
            currentDestinationId: Int,
            directions: NavDirections,
            navOptions: NavOptions?,
            afterNavigated: (() -> Unit)?,
        ) {
            // Each guard returns quietly, so a detached fragment or a stale destination id makes
            // this call a no-op rather than an error.
            destinationAction.getNavController() ?: return
            val currentDestination =
                destinationAction.getCurrentDestination() ?: return
            if (currentDestination.id != currentDestinationId) return
            // The listener is registered before navigate so that it is in place when the
            // destination change happens.
            destinationAction.getNavController()?.addOnDestinationChangedListener(
                DestinationChangeListener(
                    currentDestinationId,
                    destinationAction,
                    afterNavigated ?: {}
                )
            )
            destinationAction.getNavController()?.navigate(directions, navOptions)
        }

        /**
         * Forwards to navigateWithPopUpTo with a no-op onDone.
         */
        @JvmStatic
        fun navigateWithPopUp(
            destinationAction: BaseNavigation,
            directions: NavDirections,
            navOptions: NavOptions.Builder?,
        ) {
            destinationAction.navigateWithPopUpTo(directions, navOptions, onDone = {})
        }
    }

    abstract fun getBaseFragment(): BaseDataBindingFragment<*, *>

    fun navigateWhenResumed(currentDestinationId: Int, directions: NavDirections) =
        navigateWhenResumed(this, currentDestinationId, directions)
    /**
     * Time of the last root back press in milliseconds; it starts at 0, so the first press only
     * shows the toast.
     */
    var lastBackPressTime = 0L
    /**
     * Holds the single pending deferred navigation, kept so that it can be removed before a newer
     * one is added.
     */
    var lifecycleObserver: NavigateOnResumeObserver? = null

    /**
     * Returns null when the fragment has no activity, is not added or is detached;
     * findNavController throws IllegalStateException when no NavController is found, and any
     * exception is printed and turned into null.
     */
    fun getNavController(): NavController? {
        return try {
            if (getBaseFragment().activity != null && getBaseFragment().isAdded && !getBaseFragment().isDetached) {
                getBaseFragment().findNavController()
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Pops the back stack; on the root destination, a second press within 500 ms exits the app.
     */
    fun onBackPressed() {
        val navController = getNavController()
        // No previous entry, or no controller at all, counts as the root. For example, presses at
        // 1000 and 1400 ms are 400 ms apart, which is under 500, so the app exits; presses at 1000
        // and 1600 ms show the toast again and store 1600.
        if (navController?.previousBackStackEntry == null) {
            if (System.currentTimeMillis() - lastBackPressTime < 500) {
                getBaseFragment().activity?.finishAndRemoveTask()
                // finishAndRemoveTask closes the task, then exitProcess ends the process itself.
                exitProcess(0)
            }
            lastBackPressTime = System.currentTimeMillis()
            getBaseFragment().context?.showToastResId(
                R.string.do_this_2_times_in_a_row_to_exit_the_application
            )
        } else {
            getNavController()?.popBackStack()
        }
    }

    /**
     * Null whenever getNavController returns null.
     */
    fun getCurrentDestination(): NavDestination? {
        return getNavController()?.currentDestination
    }

    /**
     * Navigates along [directions]; when the target is the current destination, the current
     * entry is popped so it is not stacked twice.
     */
    fun navigateWithPopUpTo(
        directions: NavDirections,
        navOptions: NavOptions.Builder?,
        onDone: () -> Unit,
    ) {
        // A builder passed in by the caller is changed in place by the setPopUpTo calls below.
        val popOptions = navOptions ?: NavOptions.Builder()
        // Any exception from the lookup or from navigate ends the call without navigating;
        // onFailure only turns the error into a string.
        runCatching {
            // The action must be defined on the current destination; otherwise only the error is
            // logged.
            getCurrentDestination()?.getAction(directions.actionId)?.let { navAction ->
                val currentNavDirectionDestination =
                    getCurrentDestination() ?: return
                // The target is searched for only in the current destination's parent graph, so a
                // target that is not found there is logged and skipped.
                val newNavDirectionDestination =
                    getCurrentDestination()?.parent?.findNode(navAction.destinationId)

                if (newNavDirectionDestination != null) {
                    // As in navigateWhenResumed, the graph's popUpTo is carried over.
                    navAction.navOptions?.let { popOptions.setPopUpTo(it.popUpToId, it.isPopUpToInclusive()) }
                    // Navigating to the destination already shown pops that entry inclusively
                    // first. For example, with destination X on top and an action to X, X is
                    // popped and then pushed again, so the stack depth stays the same.
                    if (currentNavDirectionDestination.id == newNavDirectionDestination.id)
                        popOptions.setPopUpTo(currentNavDirectionDestination.id, true)

                    // The listener receives the source and target destinations and onDone.
                    getNavController()?.addOnDestinationChangedListener(
                        DestinationMismatchListener(
                            currentNavDirectionDestination,
                            newNavDirectionDestination,
                            this,
                            onDone,
                        )
                    )
                    getNavController()?.navigate(directions, popOptions.build())
                } else {
                    Log.e("BaseNavigation", "Prevent navigation . Cannot find navDestination")
                }
            } ?: runCatching {
                Log.e("BaseNavigation", "Prevent navigation . Cannot find navAction")
            }
        }.onFailure { it.toString() }
    }
}
