/*
 * Data binding for a layout whose root view is a FrameLayout and which binds no variables or
 * observable fields. The dirtyFlags field tracks pending work: it is -1 right after construction,
 * becomes 1 when invalidateAll schedules a rebind, and is reset to 0 by executeBindings, which is
 * what hasPendingBindings reports on.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding2 extends FrameBinding {
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public FrameBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, (FrameLayout) view);
        this.dirtyFlags = -1L;
        // Maps the inflated view tree into one binding slot, and slot 0 holds the root FrameLayout
        // cast below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding's own tag on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes to dirtyFlags are synchronized so hasPendingBindings and executeBindings on other
        // threads see a consistent value.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled, even though no value is stored.
        return true;
    }
}
