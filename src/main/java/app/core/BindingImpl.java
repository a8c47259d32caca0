/*
 * Data-binding implementation with no bound variables: one dirty flag records a pending rebind,
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.core;

import android.view.View;

public final class BindingImpl extends BaseBinding3 {
    public long dirtyFlags;

    public BindingImpl(Object component, View view, int flags) {
        super(component, view, flags);
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the same lock that hasPendingBindings and invalidateAll use,
        // so they never see a half-updated value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
