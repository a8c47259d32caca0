/*
 * Binds a single SquareFrameLayout so its click listener follows binding variable 5. Dirty bits in
 * pendingFlags, guarded by this, mark pending work. setVariable sets 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears the bits, then applies the listener if either was set.
 */
package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calvofen.flash.call.utils.SquareFrameLayout;

public final class SquareItemBinding extends ClickBindingBase {

    public final SquareFrameLayout container;
    /**
     * All bits set at first, so hasPendingBindings reports true even before the constructor's
     * invalidateAll.
     */
    public long pendingFlags = -1L;

    public SquareItemBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        // Maps one view from the layout; bindings[0] is the root container.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 1, null, null);
        this.container = (SquareFrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier pending bits are replaced by the full-rebind
            // bit.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            // Cleared under the lock before binding, so a setVariable that arrives during binding
            // marks the flags dirty again for the next pass.
            pendingFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so the listener is
        // applied, even when it is null.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the click listener.
        if (5 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

}
