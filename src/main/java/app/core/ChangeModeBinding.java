/*
 * Data binding for a layout with one view id besides the ad wrapper. Pending work is tracked in a
 * dirty-flag word guarded by the instance lock. No expressions are bound, so executing bindings
 * only clears the flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.AdWrapperLayout;

public final class ChangeModeBinding extends AdWrapperBinding {
    /**
     * Maps the change-mode view id to slot 1 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.viewChangeMode, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Since nothing is bound, clearing the flags is all it takes for hasPendingBindings to
            // report false afterward.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object b, int z) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object b) {
        boolean result;
        // Variable 28 is accepted but nothing is bound from it
        if (28 == index) {
            TestStartHost host = (TestStartHost) b;
            // Returning true tells the framework this variable id is known. Every other id reports
            // false.
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public ChangeModeBinding(Object bindingComponent, View root, AdWrapperLayout adWrapperLayout, View view) {
        super(bindingComponent, root, adWrapperLayout, view);
    }
}
