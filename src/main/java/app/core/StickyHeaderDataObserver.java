/*
 * Keeps the layout manager's list of sticky-header adapter positions, OooO0O0, in step with
 * adapter changes. onChanged rebuilds the list by asking the adapter's controllerHelper about
 * every position. The range callbacks shift stored positions and add or drop entries instead of
 * rescanning. An entry goes in at the index StickyHeaderLinearLayoutManager.OooO0oo returns, or is
 * appended when that index is -1. After a full change or a removal, OooOOo0(null) is called when
 * OooO0Oo is set but OooO0o0 is no longer listed.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import java.util.ArrayList;

public final class StickyHeaderDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Owns the header list and the adapter that every callback reads and mutates.
     */
    public final StickyHeaderLinearLayoutManager layoutManager;

    public StickyHeaderDataObserver(StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager) {
        this.layoutManager = stickyHeaderLinearLayoutManager;
    }

    /**
     * Takes out the entry at list index i and puts it back where OooO0oo places its current value,
     * so an entry whose position was just rewritten is relocated.
     */
    public final void reinsertHeader(int i) {
        StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager = this.layoutManager;
        int intValue = ((Number) stickyHeaderLinearLayoutManager.OooO0O0.remove(i)).intValue();
        int headerIndex = StickyHeaderLinearLayoutManager.OooO0oo(stickyHeaderLinearLayoutManager, intValue);
        ArrayList arrayList = stickyHeaderLinearLayoutManager.OooO0O0;
        if (headerIndex != -1) {
            arrayList.add(headerIndex, Integer.valueOf(intValue));
        } else {
            arrayList.add(Integer.valueOf(intValue));
        }
    }

    /**
     * With no adapter the item count is 0, so the list ends up empty.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager = this.layoutManager;
        stickyHeaderLinearLayoutManager.OooO0O0.clear();
        com.airbnb.epoxy.OooO00o adapter = stickyHeaderLinearLayoutManager.OooO00o_2;
        int i = 0;
        int itemCount = adapter != null ? ((EpoxyModelAdapter) adapter).itemCount : 0;
        while (true) {
            ArrayList arrayList = stickyHeaderLinearLayoutManager.OooO0O0;
            if (i >= itemCount) {
                if (stickyHeaderLinearLayoutManager.OooO0Oo == null || arrayList.contains(stickyHeaderLinearLayoutManager.OooO0o0)) {
                    return;
                }
                stickyHeaderLinearLayoutManager.OooOOo0(null);
                return;
            }
            com.airbnb.epoxy.OooO00o currentAdapter = stickyHeaderLinearLayoutManager.OooO00o_2;
            if (currentAdapter != null && ((EpoxyModelAdapter) currentAdapter).controllerHelper.isStickyHeader(i)) {
                arrayList.add(Integer.valueOf(i));
            }
            i++;
        }
    }

    /**
     * Example: inserting i2=2 items at i=4 turns stored 5 and 9, if they lie at or after OooO0oo's
     * index for 4, into 7 and 11. Positions 4 and 5 are then tested and added if they are headers.
     * Shifting first keeps the new entries from being shifted too.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int i, int i2) {
        StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager = this.layoutManager;
        int size = stickyHeaderLinearLayoutManager.OooO0O0.size();
        ArrayList arrayList = stickyHeaderLinearLayoutManager.OooO0O0;
        if (size > 0) {
            for (int headerIndex = StickyHeaderLinearLayoutManager.OooO0oo(stickyHeaderLinearLayoutManager, i); headerIndex != -1 && headerIndex < size; headerIndex++) {
                arrayList.set(headerIndex, Integer.valueOf(((Number) arrayList.get(headerIndex)).intValue() + i2));
            }
        }
        int i3 = i2 + i;
        while (i < i3) {
            com.airbnb.epoxy.OooO00o adapter = stickyHeaderLinearLayoutManager.OooO00o_2;
            if (adapter != null && ((EpoxyModelAdapter) adapter).controllerHelper.isStickyHeader(i)) {
                int insertIndex = StickyHeaderLinearLayoutManager.OooO0oo(stickyHeaderLinearLayoutManager, i);
                if (insertIndex != -1) {
                    arrayList.add(insertIndex, Integer.valueOf(i));
                } else {
                    arrayList.add(Integer.valueOf(i));
                }
            }
            i++;
        }
    }

    /**
     * The arguments are the from position i, the to position i2 and the count i3.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int i, int i2, int i3) {
        StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager = this.layoutManager;
        int size = stickyHeaderLinearLayoutManager.OooO0O0.size();
        if (size > 0) {
            ArrayList arrayList = stickyHeaderLinearLayoutManager.OooO0O0;
            // Moving down, with i=2, i2=6, i3=1: a header at 2 becomes 6, and a header at 4,
            // between the block and the target, becomes 3. The walk stops at the first entry
            // outside both ranges.
            if (i < i2) {
                for (int headerIndex = StickyHeaderLinearLayoutManager.OooO0oo(stickyHeaderLinearLayoutManager, i); headerIndex != -1 && headerIndex < size; headerIndex++) {
                    int intValue = ((Number) arrayList.get(headerIndex)).intValue();
                    if (intValue >= i && intValue < i + i3) {
                        arrayList.set(headerIndex, Integer.valueOf(intValue + (i2 - i)));
                        reinsertHeader(headerIndex);
                    } else {
                        if (intValue < i + i3 || intValue > i2) {
                            return;
                        }
                        arrayList.set(headerIndex, Integer.valueOf(intValue - i3));
                        reinsertHeader(headerIndex);
                    }
                }
                return;
            }
            // Moving up, with i=6, i2=2, i3=1: a header at 6 becomes 2 and a header at 3 becomes
            // 4. The walk starts from the target position and also stops at the first unaffected
            // entry.
            for (int headerIndex = StickyHeaderLinearLayoutManager.OooO0oo(stickyHeaderLinearLayoutManager, i2); headerIndex != -1 && headerIndex < size; headerIndex++) {
                int intValue2 = ((Number) arrayList.get(headerIndex)).intValue();
                if (intValue2 >= i && intValue2 < i + i3) {
                    arrayList.set(headerIndex, Integer.valueOf((i2 - i) + intValue2));
                    reinsertHeader(headerIndex);
                } else {
                    if (i2 > intValue2 || intValue2 > i) {
                        return;
                    }
                    arrayList.set(headerIndex, Integer.valueOf(intValue2 + i3));
                    reinsertHeader(headerIndex);
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int i, int i2) {
        StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager = this.layoutManager;
        int size = stickyHeaderLinearLayoutManager.OooO0O0.size();
        if (size <= 0) {
            return;
        }
        // i3 is the first position after the removed block and i4 its last; for example, i=3 and
        // i2=2 give i4=4 and i3=5.
        int i3 = i + i2;
        int i4 = i3 - 1;
        ArrayList arrayList = stickyHeaderLinearLayoutManager.OooO0O0;
        // Walks the removed positions from last to first, deleting each entry OooOOO0 reports.
        // size is decremented so the later shift stays within the shortened list. A count of 0
        // skips the walk.
        if (i <= i4) {
            while (true) {
                int removedIndex = stickyHeaderLinearLayoutManager.OooOOO0(i4);
                if (removedIndex != -1) {
                    arrayList.remove(removedIndex);
                    size--;
                }
                if (i4 == i) {
                    break;
                } else {
                    i4--;
                }
            }
        }
        if (stickyHeaderLinearLayoutManager.OooO0Oo != null && !arrayList.contains(stickyHeaderLinearLayoutManager.OooO0o0)) {
            stickyHeaderLinearLayoutManager.OooOOo0(null);
        }
        // Every entry from OooO0oo's index for i3 onward moves down by i2; for example, a stored 8
        // becomes 6 when two items are removed.
        for (int headerIndex = StickyHeaderLinearLayoutManager.OooO0oo(stickyHeaderLinearLayoutManager, i3); headerIndex != -1 && headerIndex < size; headerIndex++) {
            arrayList.set(headerIndex, Integer.valueOf(((Number) arrayList.get(headerIndex)).intValue() - i2));
        }
    }
}
