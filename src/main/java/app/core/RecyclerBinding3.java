/*
 * Data binding for a ConstraintLayout root holding an Epoxy RecyclerView with id rvTemplate. It
 * binds no expressions and only keeps a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

public final class RecyclerBinding3 extends RecyclerBinding2 {

    /**
     * Maps the rvTemplate view id to slot 1 of the bindings array so mapBindings places that view
     * there; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTemplate, 1);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public RecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped before the superclass constructor runs.
    private RecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view from slot 1, filled through sViewsWithIds, is handed to the superclass
        // for its field.
        super(bindingComponent, root, (EpoxyRecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock, and requestRebind later leads to executeBindings, which resets
            // it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
