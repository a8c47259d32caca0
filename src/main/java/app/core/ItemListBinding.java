/*
 * Data binding for a layout whose root is a ConstraintLayout holding an EpoxyRecyclerView. It has
 * no bound variables, so a rebind only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

public final class ItemListBinding extends RecyclerBinding {

    /**
     * Maps the recycler's view id to slot 1 of the bindings array. Slot 0 is the root, found
     * without the map.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(R.id.rvItem, 1);
        idMap = map;
    }

    public ItemListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, idMap));
    }

    private ItemListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The recycler view from slot 1 is passed up to the base class that exposes it.
        super(component, view, (EpoxyRecyclerView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is pushed to views; only the pending state is cleared, so hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, so every id reports as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
