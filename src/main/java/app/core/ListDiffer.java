/*
 * Tracks the list an adapter shows and rejects stale results by generation. Each submission gets a
 * higher pending generation, and a commit replaces the list only if its generation still equals
 * the pending one and exceeds the committed one. Both methods lock the instance and the counter,
 * so commits happen one at a time.
 */
package app.core;

import android.os.Handler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListDiffer {

    public final UpdateMarker listener;
    public final HandlerExecutor handlerPoster;
    public volatile List currentList;
    public volatile List readOnlyList;
    public final DiffUtil.ItemCallback itemCallback;
    public final GenerationCounter generationCounter = new GenerationCounter();

    public ListDiffer(
            Handler handler, UpdateMarker listener, ItemComparator itemCallback) {
        this.readOnlyList = Collections.emptyList();
        this.handlerPoster = new HandlerExecutor(handler);
        this.listener = listener;
        this.itemCallback = itemCallback;
    }

    // Cancels any pending generation and commits the list as a new one; returns whether one was pending.
    public final synchronized boolean submitNewList(ArrayList newList) {
        GenerationCounter counter = this.generationCounter;
        boolean hadPending;
        synchronized (counter) {
            synchronized (counter) {
                hadPending = counter.pendingGeneration > counter.committedGeneration;
            }
            counter.committedGeneration = counter.pendingGeneration;
        }

        GenerationCounter counter2 = this.generationCounter;
        int i;
        synchronized (counter2) {
            i = ++counter2.pendingGeneration;
        }
        // Example: with committed 2 and pending 3 while a diff is in flight, this sets committed
        // to 3 and pending to 4, then commits generation 4. The later result for generation 3 then
        // fails commitIfLatest, because 3 no longer equals pending.
        commitIfLatest(newList, i);
        return hadPending;
    }

    public final synchronized boolean commitIfLatest(List newList, int generation) {
        boolean isLatest = true;
        GenerationCounter counter = this.generationCounter;
        synchronized (counter) {
            if (counter.pendingGeneration != generation || generation <= counter.committedGeneration) {
                isLatest = false;
            }
            if (isLatest) {
                counter.committedGeneration = generation;
            }
        }
        if (!isLatest) {
            return false;
        }
        this.currentList = newList;
        // A null list is kept as currentList, while readers get an empty read-only list.
        if (newList == null) {
            this.readOnlyList = Collections.emptyList();
        } else {
            this.readOnlyList = Collections.unmodifiableList(newList);
        }
        return true;
    }

}
