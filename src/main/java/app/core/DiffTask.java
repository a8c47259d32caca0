/*
 * Computes a list diff on whatever thread runs it, then packs the old list, new list and result
 * into a ListDiffResult. It schedules a DispatchUpdatesTask through SwitchableStyle.ALTERNATE and
 * passes the generation along, so a stale diff can be dropped there.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DiffTask implements Runnable {
    public final DiffCallback callback;
    public final int generation;
    public final ListDiffer owner;
    public final List newList;
    public final List oldList;

    public DiffTask(ListDiffer owner, DiffCallback callback, int i, List list, List list2) {
        this.owner = owner;
        this.callback = callback;
        this.generation = i;
        this.newList = list;
        this.oldList = list2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(this.callback);
        List list = this.newList;
        ListDiffResult diffResult = new ListDiffResult(this.oldList, list, calculateDiff);
        ListDiffer listDiffer = this.owner;
        // Only forces a NullPointerException here if owner is null.
        listDiffer.getClass();
        SwitchableStyle.ALTERNATE.execute(new DispatchUpdatesTask(listDiffer, list, this.generation, diffResult));
    }
}
