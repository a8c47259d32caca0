/*
 * Data-binding implementation for a phone preview layout with no bound expressions. The
 * constructor maps the root and one preview view, and each binding pass only clears the dirty
 * flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.PhoneContainerPreviewView;

public final class PhonePreviewBindingImpl extends PhonePreviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the preview view that is passed to the superclass.
        sViewsWithIds.put(R.id.layoutPhonePreview, 1);
    }

    public PhonePreviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: index 0 holds the root ConstraintLayout, and index 1 comes from the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Bound views are mapped first so they can be handed to the superclass
    private PhonePreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (PhoneContainerPreviewView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets bit 1, so the binding reports pending work until its first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id and stores nothing, so every variable looks accepted.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the bits is what makes hasPendingBindings turn
            // false.
            this.dirtyFlags = 0;
        }
    }
}
