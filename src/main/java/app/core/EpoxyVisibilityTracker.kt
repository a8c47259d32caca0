/*
 * Measures how much of each child of the attached RecyclerView is on screen and reports state
 * changes to its view holder through OooO0OO with event codes. Control runs from updateVisibility
 * to updateAllChildren and then to updateViewVisibility for each child. Per-view results live in a
 * ViewLayoutState keyed by the item view's identity, and each new result is compared with the
 * stored one so that only transitions cause calls. recyclerView must be set first, since every
 * update method returns at once while it is null.
 */
package app.core

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OooOO0O
import com.airbnb.viewmodeladapter.R

class EpoxyVisibilityTracker {
    var recyclerView: RecyclerView? = null

    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * When null, the percentage pass is skipped. When 0, any visible area counts. Otherwise it is
     * the minimum visible percentage of the item's area.
     */
    var percentThreshold: Int? = null
    val animationFinishedListener: AnimationFinishedListener = AnimationFinishedListener(this)
    /**
     * Keyed by System.identityHashCode of the item view; each new state is also appended to
     * viewStateList.
     */
    val viewStates = SparseArray<ViewLayoutState>()
    val viewStateList: ArrayList<ViewLayoutState> = ArrayList()
    var percentVisible = false

    val scrollListener: recyclerAttachListener = recyclerAttachListener(this)
    val adapterDataObserver: EpoxyModelChangeObserver = EpoxyModelChangeObserver(this)
    val nestedTrackers: HashMap<View, EpoxyVisibilityTracker> = HashMap()
    val visibilityEnabled = true



    /**
     * Trigger a visibility update on all children of this visibility tracker.
     */
    fun updateVisibility(forceLayout: Boolean) {
        val rv: RecyclerView = this.recyclerView ?: return
        var itemAnimator: RecyclerView.ItemAnimator? = rv.getItemAnimator()
        // With forceLayout set and an animator present, children are updated only when isRunning
        // returns true. Without forceLayout, or with no animator, they are updated at once.
        if (forceLayout && itemAnimator != null) {
            // isRunning also registers the animation finished listener
            if (itemAnimator.isRunning(animationFinishedListener)) {
                updateAllChildren(null)
            }
        } else {
            updateAllChildren(null)
        }
    }

    fun updateAllChildren(forcedView: View?) {
        val rv: RecyclerView = this.recyclerView ?: return
        // When the RecyclerView's adapter has changed, the observer moves from the old adapter to
        // the new one, so change events come only from the current adapter.
        if (rv.adapter != null && this.adapter != rv.adapter) {
            this.adapter?.unregisterAdapterDataObserver(this.adapterDataObserver)
            rv.adapter!!.registerAdapterDataObserver(this.adapterDataObserver)
            this.adapter = rv.adapter
        }
        // The forced view is measured with forcePartial true and is skipped in the loop below, so
        // it is never measured twice.
        if (forcedView != null) {
            updateViewVisibility(forcedView, true)
        }
        for (i in 0..<rv.childCount) {
            val child = rv.getChildAt(i)
            if (child !== null && child !== forcedView) updateViewVisibility(child, false)
        }
    }

    fun updateViewVisibility(view: View, forcePartial: Boolean) {
        val rv: RecyclerView = this.recyclerView ?: return
        var holder: RecyclerView.ViewHolder? = null
        // A view holder is looked up only for a detached view or a direct child of this
        // RecyclerView. Anything else leaves holder null and ends the update.
        if (view.getParent() == null || view.getParent() === rv) {
            holder = rv.getChildViewHolder(view)
        }
        if (holder !is OooOO0O) return
        holder.OooO00o()
        val itemView = holder.itemView

        val viewHash = System.identityHashCode(itemView)
        var state: ViewLayoutState? = viewStates[viewHash]
        if (state == null) {
            state = ViewLayoutState(holder.getAdapterPosition())
            viewStates.put(viewHash, state)
            viewStateList.add(state)
        } else if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && state.index != holder.getAdapterPosition()) {
            // The view was rebound to another position, start over
            val adapterPosition = holder.getAdapterPosition()
            state.isSelected = false
            state.isHovered = false
            state.isEnabled = false
            state.index = adapterPosition
            // Clearing the last reported values makes the unchanged check further down fail, so
            // the rebound view reports again.
            state.widthSpec = null
            state.heightSpec = null
            state.gravity = null
        }
        val bounds: Rect = state.bounds
        bounds.setEmpty()
        // The visible height and width are kept only when getLocalVisibleRect finds a visible part
        // and the pass is not forced partial; otherwise both are 0.
        val partial: Boolean = itemView.getLocalVisibleRect(bounds) && !forcePartial
        // left and top hold the item's height and width, marginLeft and marginTop hold the
        // RecyclerView's, and bottom and right hold the visible part's.
        state.left = itemView.getHeight()
        state.top = itemView.getWidth()
        state.marginLeft = rv.getHeight()
        state.marginTop = rv.getWidth()
        state.bottom = (if (partial) bounds.height() else 0)
        state.right = (if (partial) bounds.width() else 0)
        state.visibility = itemView.getVisibility()

        // A zero-sized item stops here, which also keeps the percentage below from dividing by
        // zero.
        if (state.left <= 0 || state.top <= 0) {
            return
        }

        val wasFocused: Boolean = state.isHovered
        // Focus needs View.VISIBLE (0) and some visible area. Gaining focus sends code 0 and
        // losing it sends 1.
        val isFocused: Boolean = !forcePartial && state!!.visibility == 0 && state.bottom > 0 && state.right > 0
        state.isHovered = isFocused
        if (isFocused != wasFocused) {
            if (isFocused) {
                holder.OooO0OO(0)
            } else {
                holder.OooO0OO(1)
            }
        }


        if (this.percentThreshold != null) {
            val threshold: Int = this.percentThreshold!!
            val wasVisible: Boolean = state.isVisible
            val isVisible: Boolean
            if (forcePartial) {
                isVisible = false
            } else if (threshold == 0) {
                isVisible = state.visibility == 0 && state.bottom > 0 && state.right > 0
            } else {
                // For example, a 100x200 item with 100x100 visible has 20000 total and 10000
                // visible, which is 50%. That passes a threshold of 50, and gaining visibility
                // sends 5 while losing it sends 6.
                val totalArea = state.left * state.top
                val visibleArea = (state.bottom * state.right)
                val percentage: Float = (visibleArea.toFloat() / totalArea * 100)
                isVisible = state.visibility == 0 && percentage >= threshold
            }
            state.isVisible = isVisible
            if (isVisible != wasVisible) {
                if (isVisible) {
                    holder.OooO0OO(5)
                } else {
                    holder.OooO0OO(6)
                }
            }
        }

        val wasImpressed: Boolean = state.isEnabled
        // Items covering at least half of the RecyclerView count once that half is visible,
        // smaller items once they are fully visible
        val impressionThreshold = (state.marginLeft * state.marginTop) / 2
        // For example, with a 1000x500 RecyclerView the threshold is 250000. A 600x500 item
        // (300000) counts once 250000 is visible, while a 200x500 item counts only when all 100000
        // is visible. Codes 2 and 3 mark the change.
        val isImpressed = !forcePartial &&
                state!!.visibility == 0 && (if (state.left * state.top >= impressionThreshold) state.bottom * state.right >= impressionThreshold else state.left * state.top == state.bottom * state.right)
        state.isEnabled = isImpressed
        if (isImpressed != wasImpressed) {
            if (isImpressed) {
                holder.OooO0OO(2)
            } else {
                holder.OooO0OO(3)
            }
        }


        val wasFullyVisible: Boolean = state.isSelected
        // Full visibility means the visible height and width equal the item's. Code 4 is sent only
        // on becoming fully visible, never on leaving.
        val isFullyVisible: Boolean = !forcePartial && state!!.visibility == 0 && state.bottom == state.left && state.right == state.top
        state.isSelected = isFullyVisible
        if (isFullyVisible != wasFullyVisible && isFullyVisible) {
            holder.OooO0OO(4)
        }

        // Nothing further runs when the visible size and visibility match what was last reported.
        if (state!!.bottom == state.widthSpec && state.right == state.heightSpec && state.visibility == state.gravity) {
            return
        }

        if (this.visibilityEnabled) {
            if (state.visibility == View.GONE) {
                holder.OooO00o()
                holder.OooO0O0.OooOOo(holder.OooO0O0())
            } else {
                holder.OooO00o()
                holder.OooO0O0.OooOOo(holder.OooO0O0())
            }
        }
        // Storing the reported values lets the unchanged check skip identical passes later.
        state.widthSpec = state.bottom
        state.heightSpec = state.right
        state.gravity = state.visibility
        // A nested RecyclerView child forwards to its own tracker from nestedTrackers with
        // forceLayout true.
        if (view is RecyclerView) {
            val nestedTracker: EpoxyVisibilityTracker? = this.nestedTrackers[view]
            nestedTracker?.updateVisibility(true)
        }
    }

    companion object {
        const val VISIBILITY_TRACKER_TAG_ID = R.id.epoxy_visibility_tracker
    }
}
