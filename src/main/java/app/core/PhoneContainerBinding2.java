/*
 * Data binding for a layout whose root FrameLayout holds a PhoneContainerView. It has no variables
 * and no observed fields, so its binding pass only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.PhoneContainerView;

public final class PhoneContainerBinding2 extends PhoneContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout mboundView0;

    static {
        // Slot 1 of the bindings array receives the view with this id, and slot 0 holds the root
        // FrameLayout.
        sViewsWithIds.put(R.id.phoneContainerView, 1);
    }

    public PhoneContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array from the view tree, and the private constructor then
        // casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PhoneContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PhoneContainerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags start with all bits set. The constructor's invalidateAll lowers them to 1 and
     * executeBindings lowers them to 0, so hasPendingBindings is true until the first binding
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
