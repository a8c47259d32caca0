/*
 * Concrete binding for the edit-layout screen: mapBindings fills 10 slots from the view tree, the
 * include table places the pager's binding in slot 3, and the private constructor casts each slot
 * into the parent's fields. Besides the cached root, the only state is mDirtyFlags, guarded by
 * synchronized(this). Because no variables exist, executeBindings just clears the flags and runs
 * the nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into that
 * nested binding.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

import app.core.FrameBindingBase;

public class FragmentEditLayoutBindingImpl extends FragmentEditLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are root 0, phone container 1, include 3, and seven from ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1, and its binding lands in slot 3. The constructor casts
        // bindings[3] to FrameBindingBase.
        sIncludes.setIncludes(1, 
            new String[] {"layout_phone_screen_view_pager"},
            new int[] {3},
            new int[] {R.layout.layout_phone_screen_view_pager});
        // Slots 0 and 1 have no entry here; those views are tagged, and the constructor clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back, 2);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.tvApply, 5);
        sViewsWithIds.put(R.id.ivPreviewFull, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.rvLayout, 8);
        sViewsWithIds.put(R.id.frame_layout_ads, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 so the included binding can be watched as local field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[9]
            , (View) bindings[2]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (FrameBindingBase) bindings[3]
            , (EpoxyRecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.layoutPhoneContainer.setTag(null);
        // Links the nested binding as a child of this one, so it is executed along with it.
        setContainedBinding(this.layoutPhonePreview);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full pass, and plain assignment discards a pending flag 0.
                mDirtyFlags = 0x2L;
        }
        layoutPhonePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (layoutPhonePreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested pager binding observes with the same lifecycle.
        layoutPhonePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhonePreview((FrameBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true. A change to a single
     * property id returns false here.
     */
    private boolean onChangeLayoutPhonePreview(FrameBindingBase LayoutPhonePreview, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a flag set during the nested pass survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPhonePreview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPhonePreview
        flag 1 (0x2L): null
    flag mapping end*/
}
