/*
 * Concrete binding with no variables: its only state is a dirty flag read and written under the
 * instance lock, so executeBindings clears it, hasPendingBindings reports whether it is nonzero,
 * and invalidateAll sets it and asks for a rebind.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding extends BaseLayoutBinding2 {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so hasPendingBindings stays true until executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, accepting any variable without storing it.
        return true;
    }

    public ConstraintLayoutBinding(Object obj, View root, ConstraintLayout layout) {
        super(obj, root, layout);
    }
}
