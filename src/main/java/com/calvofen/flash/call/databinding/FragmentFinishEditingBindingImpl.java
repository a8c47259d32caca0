/*
 * Binds fragment_finish_editing, which has no variables of its own but contains five included
 * layouts whose bindings it owns and drives. The static tables tell mapBindings which slots hold
 * the includes (1 to 5) and which hold the plain views (6 to 10), with slot 0 for the root.
 * Invalidation, pending checks, lifecycle owner changes and binding execution are each forwarded
 * to every nested binding, so the whole tree rebinds as one unit. Each nested binding also has its
 * own bit in mDirtyFlags, which onFieldChange sets when that binding reports a whole-object
 * change.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import app.core.MediaPhoneBinding;

public class FragmentFinishEditingBindingImpl extends FragmentFinishEditingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the bindings array. setIncludes(0, ...) registers the includes under
        // slot 0, the root, pairing each layout name with its slot and its layout id by position,
        // so the three arrays must stay the same length and aligned.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_phone_screen", "item_button_home", "item_button_home", "item_button_home", "item_button_home"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_phone_screen, R.layout.item_button_home,
                R.layout.item_button_home, R.layout.item_button_home, R.layout.item_button_home});
        // Slots 6 to 10 follow the include slots; with the root at 0, the highest slot is 10,
        // which gives the count of 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_home, 6);
        sViewsWithIds.put(R.id.text_view_header, 7);
        sViewsWithIds.put(R.id.text_view_button_preview, 8);
        sViewsWithIds.put(R.id.text_view_button_save_now, 9);
        sViewsWithIds.put(R.id.text_view_or_continue, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinishEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 1 to 5 with bindings for the included layouts and slots 6 to 10
        // with the views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFinishEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one observed slot per nested binding, matching the five
        // cases in onFieldChange. Slot order differs from field order: slot 2 goes to
        // layoutButtonFlashAlert and slot 3 to layoutButtonBackground, so each cast's index must
        // match the include's slot, not the parameter's position.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[3]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[2]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[5]
            , (com.calvofen.flash.call.databinding.ItemButtonHomeBinding) bindings[4]
            , (MediaPhoneBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Marks each nested binding as contained by this one, so a rebind it requests is forwarded
        // here instead of being scheduled on its own.
        setContainedBinding(this.layoutButtonBackground);
        setContainedBinding(this.layoutButtonFlashAlert);
        setContainedBinding(this.layoutButtonLayoutCall);
        setContainedBinding(this.layoutButtonRingtone);
        setContainedBinding(this.layoutPhonePreview);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets this binding's own dirty bit, invalidates every nested binding and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is flag 5, the one bit not tied to a nested binding; writing it replaces
                // the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the children keeps the included layouts in step, so a single invalidateAll
        // here forces the whole tree to rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first, then the first nested binding with pending work makes
        // this return true. The result is false only when all six bindings are clean.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding receives the same owner, so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPhonePreview.setLifecycleOwner(lifecycleOwner);
        layoutButtonFlashAlert.setLifecycleOwner(lifecycleOwner);
        layoutButtonBackground.setLifecycleOwner(lifecycleOwner);
        layoutButtonRingtone.setLifecycleOwner(lifecycleOwner);
        layoutButtonLayoutCall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the nested binding that changed: 0 background, 1 flash
        // alert, 2 ringtone, 3 phone preview, 4 layout call. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutButtonBackground((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutButtonFlashAlert((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutButtonRingtone((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPhonePreview((MediaPhoneBinding) object, fieldId);
            case 4 :
                return onChangeLayoutButtonLayoutCall((com.calvofen.flash.call.databinding.ItemButtonHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutButtonBackground(com.calvofen.flash.call.databinding.ItemButtonHomeBinding LayoutButtonBackground, int fieldId) {
        // fieldId 0 means the whole observed object changed. Only then is bit 0x1L set and true
        // returned, which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonFlashAlert(com.calvofen.flash.call.databinding.ItemButtonHomeBinding LayoutButtonFlashAlert, int fieldId) {
        // Same pattern with bit 0x2L. For example, after whole-object changes in this binding and
        // in the ringtone one, mDirtyFlags holds 0x2L | 0x4L = 0x6L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonRingtone(com.calvofen.flash.call.databinding.ItemButtonHomeBinding LayoutButtonRingtone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPhonePreview(MediaPhoneBinding LayoutPhonePreview, int fieldId) {
        // Bit 0x8L; any other fieldId leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtonLayoutCall(com.calvofen.flash.call.databinding.ItemButtonHomeBinding LayoutButtonLayoutCall, int fieldId) {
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
            // Flags are reset under the lock before the nested bindings run, so a change that
            // arrives during execution sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, in this fixed order,
        // instead of on that binding's own schedule.
        executeBindingsOn(layoutPhonePreview);
        executeBindingsOn(layoutButtonFlashAlert);
        executeBindingsOn(layoutButtonBackground);
        executeBindingsOn(layoutButtonRingtone);
        executeBindingsOn(layoutButtonLayoutCall);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutButtonBackground
        flag 1 (0x2L): layoutButtonFlashAlert
        flag 2 (0x4L): layoutButtonRingtone
        flag 3 (0x8L): layoutPhonePreview
        flag 4 (0x10L): layoutButtonLayoutCall
        flag 5 (0x20L): null
    flag mapping end*/
}
