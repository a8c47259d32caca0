/*
 * Binds a seven-slot layout and hands rootLayout to
 * ClassDescriptorFactory.applyWindowInsetsPadding whenever it rebinds after invalidateAll.
 * Construction maps the views, clears their binding tags and calls invalidateAll, which sets dirty
 * bit 0x2 and requests a rebind. executeBindings then copies and clears the flags under the lock
 * and acts on that bit outside it. setVariable accepts only variable id 28, and field changes
 * never mark anything dirty.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import obrolix.ClassDescriptorFactory;

public final class EpoxyListBinding3Impl extends EpoxyListBinding3 {

    /**
     * Maps view ids to slots 2 to 6 of the bindings array; slots 0 and 1 are found through the
     * layout's binding tags, which is why their tags are cleared below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvofen.flash.call.R.id.epoxy, 2);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layoutBtn, 3);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.tvSkip, 4);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.tvLetGo, 5);
        sViewsWithIds.put(com.calvofen.flash.call.R.id.layout_ads, 6);
    }

    public EpoxyListBinding3Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EpoxyListBinding3Impl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The dirty-flag field initializer has already run by this point, so invalidateAll
        // replaces its all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this binding did not take the value.
        if (28 == variableId) {
            BaseNavigation navController = (BaseNavigation) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the bit invalidateAll sets, so every full invalidation leads to the inset call
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.rootLayout);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
