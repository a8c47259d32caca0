/*
 * Receives RecyclerView adapter change callbacks and ignores them: every range change, insert,
 * remove and move override has an empty body. onChanged is not overridden, so it keeps the
 * inherited behavior.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpAdapterObserver extends RecyclerView.AdapterDataObserver {
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    /**
     * Overridden separately because the inherited payload form forwards to the two-argument form;
     * both are empty here.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    }
}
