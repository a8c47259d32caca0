/*
 * Feeds DiffUtil two model lists and hands each per-item question to a DiffUtil.ItemCallback,
 * turning list positions into the models at those positions. DiffUtil reads the sizes and then
 * asks about positions, so neither list may change while a diff runs.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DiffCallback extends DiffUtil.Callback {
    public final DiffUtil.ItemCallback itemCallback;
    public final List newItems;
    public final List oldItems;

    public DiffCallback(List list, List list2, DiffUtil.ItemCallback itemCallback) {
        this.oldItems = list;
        this.newItems = list2;
        this.itemCallback = itemCallback;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Both lists must hold only OooO models, because any other element fails the cast with
        // ClassCastException.
        com.airbnb.epoxy.OooO oldModel = (com.airbnb.epoxy.OooO) oldItems.get(oldItemPosition);
        com.airbnb.epoxy.OooO newModel = (com.airbnb.epoxy.OooO) newItems.get(newItemPosition);
        return itemCallback.areContentsTheSame(oldModel, newModel);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        com.airbnb.epoxy.OooO oldModel = (com.airbnb.epoxy.OooO) oldItems.get(oldItemPosition);
        com.airbnb.epoxy.OooO newModel = (com.airbnb.epoxy.OooO) newItems.get(newItemPosition);
        return itemCallback.areItemsTheSame(oldModel, newModel);
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        com.airbnb.epoxy.OooO oldModel = (com.airbnb.epoxy.OooO) oldItems.get(oldItemPosition);
        com.airbnb.epoxy.OooO newModel = (com.airbnb.epoxy.OooO) newItems.get(newItemPosition);
        // A null payload from the item callback means there is no partial change, so the whole
        // item is rebound.
        return itemCallback.getChangePayload(oldModel, newModel);
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }
}
