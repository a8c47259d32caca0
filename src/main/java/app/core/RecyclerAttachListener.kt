/*
 * Forwards a RecyclerView's child attach and detach, scroll and layout events to one
 * VisibilityTracker. A child that is itself a RecyclerView gets its own tracker, stored in a view
 * tag for reuse, and is listed in the parent's nestedTrackers while attached. Scroll and layout
 * changes both run updateVisibility(true) over the whole tracker.
 */
package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerAttachListener(val epoxyVisibilityTracker : VisibilityTracker) : RecyclerView.OnScrollListener(),
    View.OnLayoutChangeListener, RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        if (view is RecyclerView) {
            // The tag lets a re-attached nested recycler keep its tracker, so listeners are added
            // only when a new tracker is created.
            var nestedTracker = view.getTag(VisibilityTracker.VISIBILITY_TRACKER_TAG_ID) as VisibilityTracker?
            if (nestedTracker == null) {
                // A nested recycler gets its own tracker with the parent's threshold
                nestedTracker = VisibilityTracker()
                nestedTracker.percentThreshold = epoxyVisibilityTracker.percentThreshold

                nestedTracker.recyclerView = view
                // One object is registered for all three callbacks, so scrollListener must
                // implement all three listener types.
                val listener = nestedTracker.scrollListener
                view.addOnScrollListener(listener)
                view.addOnLayoutChangeListener(listener)
                view.addOnChildAttachStateChangeListener(listener)

                view.setTag(VisibilityTracker.VISIBILITY_TRACKER_TAG_ID, nestedTracker)
            }
            // Runs on every attach, even when the tracker is reused, and the detach handler
            // removes it again.
            epoxyVisibilityTracker.nestedTrackers[view] = nestedTracker
        }
        // Every attached child, recycler or not, is updated with false; on detach the same call
        // gets true.
        epoxyVisibilityTracker.updateViewVisibility(view, false)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (view is RecyclerView) {
            epoxyVisibilityTracker.nestedTrackers.remove(view)
        }
        // percentVisible is used once: a detach while it is set refreshes all children and clears
        // it, and later detaches update only the detached view.
        if (epoxyVisibilityTracker.percentVisible) {
            epoxyVisibilityTracker.updateAllChildren(view)
            epoxyVisibilityTracker.percentVisible = false
        } else {
            epoxyVisibilityTracker.updateViewVisibility(view, true)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        epoxyVisibilityTracker.updateVisibility(true)
    }

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        epoxyVisibilityTracker.updateVisibility(true)
    }
}
