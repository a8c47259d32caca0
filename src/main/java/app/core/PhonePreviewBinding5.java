/*
 * Binds a five-slot phone preview layout. Construction maps the views, clears the binding tags on
 * slots 0 and 1, keeps slot 1 as mboundView1 and calls invalidateAll, which sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock. When that bit is
 * set, it then passes mboundView1 to ClassDescriptorFactory.applyWindowInsetsPadding. No variables
 * or field changes are handled.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import obrolix.ClassDescriptorFactory;

public final class PhonePreviewBinding5 extends PhonePreviewBinding4 {

    /**
     * Slots 2 to 4 come from these view ids; slots 0 and 1 come from the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvofen.flash.call.R.id.tvApply, 2);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layoutPhonePreview, 3);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.image_view_back, 4);
    }

    public PhonePreviewBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Five slots, indexes 0 to 4: two from tags and three from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PhonePreviewBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The superclass takes slots 4, 3 and 2 in that order, so the arguments must stay matched
        // to its parameters.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[4]
                , (com.calvofen.flash.call.customview.PhoneContainerView) bindings[3]
                , (android.view.View) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The dirty-flag initializer has already run here, so its all-ones value gives way to 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means an invalidation made during the inset call
        // sets the bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.mboundView1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
