/*
 * Data binding for a layout whose root is a LinearLayout and that has no variables; it clears the
 * root's tag and tracks a single dirty flag that the binding pass resets.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class SimpleLinearBinding extends BindingBase {
    public SimpleLinearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One binding slot with no includes and no id-mapped views; slot 0 is the root
        // LinearLayout.
        Object[] bindings =
                mapBindings(bindingComponent, root, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
                // Setting 0x1 makes hasPendingBindings return true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) {

        // Every variable id is accepted and ignored.
        return true;
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1L;
}
