/*
 * Concrete binding for the edit-background screen: mapBindings fills a 15-slot array from the view
 * tree using the two static tables, and the private constructor casts those slots into the
 * parent's fields. The layout binds no variables, so apart from the cached root the only state is
 * the mDirtyFlags bitmask, read and written under synchronized(this). Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are each forwarded to the nested
 * phone preview binding, which is the one observed field.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

import app.core.MediaPhoneBinding;

public class FragmentEditBackgroundBindingImpl extends FragmentEditBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 15 matches the slot count given to mapBindings: slot 0 is the root, 1 the phone
        // container and 4 the include, and the rest come from ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1, and its binding lands in slot 4. The constructor casts
        // bindings[4] to MediaPhoneBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_phone_screen"},
            new int[] {4},
            new int[] {R.layout.layout_phone_screen});
        // Maps each view id to its slot. Slots 0 and 1 have no entry because those views are found
        // by tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back, 2);
        sViewsWithIds.put(R.id.tvApply, 3);
        sViewsWithIds.put(R.id.imgBackground, 5);
        sViewsWithIds.put(R.id.text_view_title, 6);
        sViewsWithIds.put(R.id.layoutDownload, 7);
        sViewsWithIds.put(R.id.imvLoading, 8);
        sViewsWithIds.put(R.id.ivPreviewFull, 9);
        sViewsWithIds.put(R.id.rvLayout, 10);
        sViewsWithIds.put(R.id.tvAllBackground, 11);
        sViewsWithIds.put(R.id.tvGallery, 12);
        sViewsWithIds.put(R.id.text_view_from_your_gallery, 13);
        sViewsWithIds.put(R.id.frame_layout_ads, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentEditBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and local field 0 is layoutPhonePreview, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[14]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (MediaPhoneBinding) bindings[4]
            , (EpoxyRecyclerView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[3]
            , (LinearLayout) bindings[12]
            );
        this.layoutContainerPhone.setTag(null);
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.layoutPhonePreview);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all flag with no variable behind it. Assigning rather
                // than OR-ing drops any earlier flag 0.
                mDirtyFlags = 0x2L;
        }
        layoutPhonePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from invalidateAll or from
            // onChangeLayoutPhonePreview.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested preview counts as pending here even when this binding's
        // own flags are clear.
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
        layoutPhonePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhonePreview((MediaPhoneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a whole-object change on the nested binding arrives as fieldId 0, sets bit 0x1 and
     * returns true, so a rebind follows. Any specific property id returns false.
     */
    private boolean onChangeLayoutPhonePreview(MediaPhoneBinding LayoutPhonePreview, int fieldId) {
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
            // Flags are cleared before the nested pass, so a change that lands during it sets a
            // fresh flag and is not lost.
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
