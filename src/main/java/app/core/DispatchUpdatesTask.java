/*
 * Applies a computed diff to the adapter only while its generation is still the latest, since
 * commitIfLatest both checks the generation and commits the list. After that, the adapter's item
 * count is updated and changes are dispatched while direct notifications are allowed.
 */
package app.core;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

public final class DispatchUpdatesTask implements Runnable {
    public final ListDiffer owner;
    public final List newList;
    public final int generation;
    public final ListDiffResult diffResult;

    public DispatchUpdatesTask(ListDiffer owner, List newList, int generation, ListDiffResult diffResult) {
        this.owner = owner;
        this.newList = newList;
        this.generation = generation;
        this.diffResult = diffResult;
    }

    @Override
    public final void run() {
        List list = newList;
        // commitIfLatest runs even when diffResult is null, so the list is committed even though
        // nothing is dispatched.
        if (owner.commitIfLatest(list, generation) && diffResult != null) {
            EpoxyModelAdapter adapter = (EpoxyModelAdapter) owner.listener;
            adapter.getClass();
            List newList2 = diffResult.newList;
            adapter.itemCount = newList2.size();
            NotifyGuardObserver dataObserver = adapter.dataObserver;
            // The flag is set only around the dispatch and is cleared right after it.
            dataObserver.allowDirectNotify = true;

            ListUpdateCallback adapterCallback = new AdapterListUpdateCallback(adapter);

            DiffUtil.DiffResult diffResult2 = diffResult.diffResult;
            if (diffResult2 != null) {
                diffResult2.dispatchUpdatesTo(adapterCallback);
            } else {
                List oldList = diffResult.oldList;
                // Without a DiffResult, only empty-to-filled and filled-to-empty changes are
                // reported. Old 3 and new 0 give onRemoved(0, 3), while old 0 and new 5 give
                // onInserted(0, 5). Two empty lists, or two non-empty lists, dispatch nothing.
                if (!newList2.isEmpty() || oldList.isEmpty()) {
                    if (!newList2.isEmpty() && oldList.isEmpty()) {
                        adapterCallback.onInserted(0, newList2.size());
                    }
                } else {
                    adapterCallback.onRemoved(0, oldList.size());
                }
            }

            dataObserver.allowDirectNotify = false;

            ArrayList arrayList = adapter.models;
            int size = arrayList.size() - 1;
            if (size >= 0) {
                FormatUtils.requireNull(arrayList.get(size));
                throw null;
            }
        }
    }
}
