/*
 * Concrete binding for fragment_all_flash. A static table assigns six view ids to slots 1 to 6,
 * and mapBindings walks the root and fills a seven-slot array whose slot 0 is the root
 * ConstraintLayout. The private constructor then casts each slot into the matching parent field.
 * There are no variables, so the only state is mDirtyFlags: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvofen.flash.call.R;

@SuppressWarnings("unchecked")
public class FragmentAllFlashBindingImpl extends FragmentAllFlashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text_view_done, 2);
        sViewsWithIds.put(R.id.imvBg, 3);
        // Slot numbers must line up with the constructor's casts. For example, epoxy_vibrate is
        // slot 4, so bindings[4] is cast to EpoxyRecyclerView and becomes epoxyVibrate.
        sViewsWithIds.put(R.id.epoxy_vibrate, 4);
        sViewsWithIds.put(R.id.groupAds, 5);
        sViewsWithIds.put(R.id.layoutAds, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAllFlashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAllFlashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs. With no expressions
        // to evaluate, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
