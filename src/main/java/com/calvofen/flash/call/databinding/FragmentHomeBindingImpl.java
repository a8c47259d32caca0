/*
 * Builds the home-screen binding by walking the inflated tree once and collecting 20 objects into
 * an array: the root, five included-layout bindings and fourteen id-tagged views. It then passes
 * them to the base constructor in field order. After that it only coordinates the five included
 * bindings through a long of dirty bits guarded by the instance lock. invalidateAll and
 * setLifecycleOwner fan out to every child, onFieldChange records which child changed, and
 * executeBindings clears the bits and flushes each child. No view property is set here directly.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import app.core.MediaPhoneBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Describes the layouts included under the root: their layout names, the array slots their
     * bindings land in, and their resource ids, with the three arrays parallel by position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 20 slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 takes the phone-preview binding and slots 2 to 5 the four item_button_home copies
        // in layout order. The constructor's casts show that slot 2 is flash alert, 3 background,
        // 4 ringtone and 5 layout call.
        sIncludes.setIncludes(0, 
            new String[] {"layout_phone_screen", "item_button_home", "item_button_home", "item_button_home", "item_button_home"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_phone_screen, R.layout.item_button_home,
                R.layout.item_button_home, R.layout.item_button_home, R.layout.item_button_home});
        // Maps each plain view's id to its array slot, 6 through 19. For example,
        // image_view_setting lands in bindings[6] and becomes imageViewSetting.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_setting, 6);
        sViewsWithIds.put(R.id.image_view_question, 7);
        sViewsWithIds.put(R.id.layout_header, 8);
        sViewsWithIds.put(R.id.text_view_app_name, 9);
        sViewsWithIds.put(R.id.layout_image_view_app_name, 10);
        sViewsWithIds.put(R.id.image_view_app_name, 11);
        sViewsWithIds.put(R.id.view_line_top_epoxy, 12);
        sViewsWithIds.put(R.id.epoxyRecyclerView, 13);
        sViewsWithIds.put(R.id.view_line_bottom_epoxy, 14);
        sViewsWithIds.put(R.id.layout_button, 15);
        sViewsWithIds.put(R.id.image_view_top_button, 16);
        sViewsWithIds.put(R.id.image_view_bottom_button, 17);
        sViewsWithIds.put(R.id.text_view_button_preview, 18);
        sViewsWithIds.put(R.id.frame_layout_ads, 19);
    }
    /**
     * Holds one bit per tracked child (0x1 phone preview, 0x2 layout call, 0x4 background, 0x8
     * flash alert, 0x10 ringtone) plus 0x20 for a full rebind. Starting at -1 sets every bit, so
     * the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 20 entries indexed by the
        // slot numbers declared above; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, matching the five ids handled in onFieldChange. The casts
        // pick slots by field order, so renumbering a slot in the tables above must be mirrored
        // here.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[3]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[2]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[5]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (MediaPhoneBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears the plain tag that marked the root during mapping; the binding itself is attached
        // to root afterwards by setRootTag.
        this.constraintHome.setTag(null);
        // Registering each included binding as contained links it to this parent, so a rebind it
        // requests is routed through this binding's pass.
        setContainedBinding(this.layoutButtonBackground);
        setContainedBinding(this.layoutButtonFlashAlert);
        setContainedBinding(this.layoutButtonLayoutCall);
        setContainedBinding(this.layoutButtonRingtone);
        setContainedBinding(this.layoutPhonePreview);
        // Stores this binding on root, so a later lookup on the same view returns it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: only the full-rebind bit
                // remains, since a full pass covers every child.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated outside the lock and before the rebind request, so the
        // coming pass finds them dirty when executeBindings flushes each one.
        layoutPhonePreview.invalidateAll();
        layoutButtonFlashAlert.invalidateAll();
        layoutButtonBackground.invalidateAll();
        layoutButtonRingtone.invalidateAll();
        layoutButtonLayoutCall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that guards every write to them. The children are
            // asked only once this binding's own bits are zero, and the first child reporting work
            // ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPhonePreview.hasPendingBindings()) {
            return true;
        }
        if (layoutButtonFlashAlert.hasPendingBindings()) {
            return true;
        }
        if (layoutButtonBackground.hasPendingBindings()) {
            return true;
        }
        if (layoutButtonRingtone.hasPendingBindings()) {
            return true;
        }
        if (layoutButtonLayoutCall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observation inside the included layouts follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPhonePreview.setLifecycleOwner(lifecycleOwner);
        layoutButtonFlashAlert.setLifecycleOwner(lifecycleOwner);
        layoutButtonBackground.setLifecycleOwner(lifecycleOwner);
        layoutButtonRingtone.setLifecycleOwner(lifecycleOwner);
        layoutButtonLayoutCall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 phone preview, 1 layout call, 2 background, 3 flash
        // alert, 4 ringtone. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhonePreview((MediaPhoneBinding) object, fieldId);
            case 1 :
                return onChangeLayoutButtonLayoutCall((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutButtonBackground((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutButtonFlashAlert((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutButtonRingtone((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhonePreview(MediaPhoneBinding LayoutPhonePreview, int fieldId) {
        // Only field id 0, the whole-object change, marks the child dirty; a nonzero field id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonLayoutCall(com.calvofen.flash.call.databinding.ItemButtonHomeBinding LayoutButtonLayoutCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonBackground(com.calvofen.flash.call.databinding.ItemButtonHomeBinding LayoutButtonBackground, int fieldId) {
        // For example, onFieldChange(2, background, 0) reaches here, ORs 0x4 into the flags and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonFlashAlert(com.calvofen.flash.call.databinding.ItemButtonHomeBinding LayoutButtonFlashAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonRingtone(com.calvofen.flash.call.databinding.ItemButtonHomeBinding layoutButtonRingtone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the children are flushed, so a change arriving during
            // the flush sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Each child is flushed whichever bit was set; executeBindingsOn runs that child's pending
        // bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(layoutPhonePreview);
        executeBindingsOn(layoutButtonFlashAlert);
        executeBindingsOn(layoutButtonBackground);
        executeBindingsOn(layoutButtonRingtone);
        executeBindingsOn(layoutButtonLayoutCall);
    }
}
