/*
 * Keeps a tracker's cached item positions in step with adapter changes by listening to
 * RecyclerView data events. Each callback first checks the tracker's RecyclerView and its adapter
 * type, and does nothing if that check fails. It then adjusts the index of each ViewLayoutState in
 * the tracker's list, and sets the tracker's percentVisible flag whenever an index changes or the
 * states are cleared.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class EpoxyModelChangeObserver extends RecyclerView.AdapterDataObserver {

    public final ItemVisibilityTracker controller;

    public EpoxyModelChangeObserver(ItemVisibilityTracker tracker) {
        super();
        controller = tracker;
    }

    // True when the RecyclerView is absent or not backed by an Epoxy adapter
    public static boolean isEpoxyAdapterMissing(RecyclerView recyclerView) {
        return recyclerView == null || !(recyclerView.getAdapter() instanceof com.airbnb.epoxy.OooO00o);
    }

    @Override
    public final void onChanged() {
        if (!isEpoxyAdapterMissing(controller.recyclerView)) {
            // A full data change leaves no cached state usable, so both collections are emptied
            // rather than adjusted.
            controller.viewStates.clear();
            controller.viewStateList.clear();
            controller.percentVisible = true;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        if (!isEpoxyAdapterMissing(controller.recyclerView)) {
            for (ViewLayoutState viewLayoutState : (ArrayList<ViewLayoutState>) controller.viewStateList) {
                int i3 = viewLayoutState.index;
                // Every state at or past the insertion point moves on by the count; inserting 2
                // items at 3 turns index 5 into 7 and leaves index 2 as it is.
                if (i3 >= i) {
                    controller.percentVisible = true;
                    viewLayoutState.index = i3 + i2;
                }
            }
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        if (!isEpoxyAdapterMissing(controller.recyclerView)) {
            // A range move is replayed as itemCount single moves, from fromPosition+k to
            // toPosition+k, applied in order.
            for (int i4 = 0; i4 < i3; i4++) {
                int i5 = i + i4;
                int i6 = i2 + i4;
                if (!isEpoxyAdapterMissing(controller.recyclerView)) {
                    for (ViewLayoutState viewLayoutState : (ArrayList<ViewLayoutState>) controller.viewStateList) {
                        int i7 = viewLayoutState.index;
                        if (i7 == i5) {
                            // The moved item takes the target index: a move from 1 to 3 turns
                            // index 1 into 1+3-1=3.
                            viewLayoutState.index = (i7 + i6) - i5;
                            controller.percentVisible = true;
                        } else if (i5 < i6) {
                            // On a forward move, items between the old and new spots slide back by
                            // one; in the move from 1 to 3, index 2 becomes 1 and index 3 becomes
                            // 2.
                            if (i5 + 1 <= i7 && i7 <= i6) {
                                viewLayoutState.index = i7 - 1;
                                controller.percentVisible = true;
                            }
                        } else if (i5 > i6 && i6 <= i7 && i7 < i5) {
                            viewLayoutState.index = i7 + 1;
                            controller.percentVisible = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        if (!isEpoxyAdapterMissing(controller.recyclerView)) {
            for (ViewLayoutState viewLayoutState : (ArrayList<ViewLayoutState>) controller.viewStateList) {
                int i3 = viewLayoutState.index;
                // Every state at or past the start drops by the removed count; removing 2 items at
                // 3 turns index 5 into 3.
                if (i3 >= i) {
                    controller.percentVisible = true;
                    viewLayoutState.index = i3 + (-i2);
                }
            }
        }
    }
}
