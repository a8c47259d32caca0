/*
 * Data binding for a layout with a FrameLayout root and one more FrameLayout found by id; it has
 * no variables and nothing to bind. Its dirty flag only records that a binding pass is pending,
 * and executeBindings just clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AdsContainerBinding extends FrameLayoutBinding {

    /**
     * Maps the adsContainer view id to binding slot 1, so mapBindings puts that view in slot 1.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final FrameLayout adsContainer;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.calvofen.flash.call.R.id.adsContainer, 1);
    }

    public AdsContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: slot 0 holds the root and slot 1 the view found through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private AdsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass, while slot 0, the root FrameLayout, is kept here as
        // adsContainer.
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.adsContainer = (FrameLayout) bindings[0];
        this.adsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value without storing them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
