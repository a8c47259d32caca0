/*
 * Data observer that relays each change it receives to the adapter held by an InfinityAdapter.
 * Start positions pass through the owner's adjustedPosition first; item counts and payloads pass
 * through unchanged.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.flash.call.ui.finish_edit.InfinityAdapter;

public final class InfinityAdapterObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Read on every callback, so the owner's adapter field must be set before any change is
     * reported.
     */
    public final InfinityAdapter owner;

    public InfinityAdapterObserver(InfinityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        // A full change needs no position mapping, so it is forwarded directly as a data-set
        // change.
        this.owner.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        InfinityAdapter infinityAdapter = this.owner;
        // Example: if adjustedPosition maps 2 to 7, a change of 3 items at 2 is reported as 3
        // items starting at 7.
        infinityAdapter.adapter.notifyItemRangeChanged(infinityAdapter.adjustedPosition(positionStart), itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        InfinityAdapter infinityAdapter = this.owner;
        // Same as the plain range change, but the payload is carried along so partial rebinds
        // still work.
        infinityAdapter.adapter.notifyItemRangeChanged(infinityAdapter.adjustedPosition(positionStart), itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        InfinityAdapter infinityAdapter = this.owner;
        infinityAdapter.adapter.notifyItemRangeInserted(infinityAdapter.adjustedPosition(positionStart), itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        InfinityAdapter infinityAdapter = this.owner;
        // Both the source and the target positions are mapped, and a single notifyItemMoved is
        // sent. itemCount is not forwarded.
        infinityAdapter.adapter.notifyItemMoved(infinityAdapter.adjustedPosition(fromPosition), infinityAdapter.adjustedPosition(toPosition));
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        InfinityAdapter infinityAdapter = this.owner;
        infinityAdapter.adapter.notifyItemRangeRemoved(infinityAdapter.adjustedPosition(positionStart), itemCount);
    }
}
