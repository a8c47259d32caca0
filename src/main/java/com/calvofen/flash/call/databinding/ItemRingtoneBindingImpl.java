/*
 * Applies a ringtone row's state to item_ringtone: the title text, the checked state of the radio
 * button and the click listener on the root layout. The setters for title, radio state and click
 * listener store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings takes
 * and zeroes those bits under the lock and touches only the matching views. The divider is located
 * by id through sViewsWithIds rather than through a binding tag.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public class ItemRingtoneBindingImpl extends ItemRingtoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_line carries no binding expression, so mapBindings finds it by id and stores it at
        // index 3, after the root, radio button and title at indexes 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: three tagged views plus the divider found by id.
        this(bindingComponent, root, com.calvofen.flash.call.databinding.ItemRingtoneBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonRingtone.setTag(null);
        this.textViewTitleRingtone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each mask in executeBindings (0x14, 0x18, 0x12), so the first
                // pass sets the title, the checked state and the listener together.
                mDirtyFlags = 0x10L;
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
        // Each accepted id matches the one its setter reports through notifyPropertyChanged, and
        // any other id returns false. The casts throw on a value of the wrong type.
        if (4 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setStateRadioButton((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits per variable: title 0x2, radio state 0x4, click listener 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
    }
    public void setStateRadioButton(@Nullable java.lang.Boolean StateRadioButton) {
        this.mStateRadioButton = StateRadioButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean stateRadioButton = mStateRadioButton;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        boolean stateRadioButtonBoolean = false;

        // Example: setStateRadioButton(true) alone leaves dirtyFlags at 0x4. 0x4 & 0x14 is
        // nonzero, so the radio button is checked, while 0x4 & 0x18 and 0x4 & 0x12 are zero, so
        // the listener and the title are not rewritten. A null state unboxes to false and unchecks
        // the button.
        if ((dirtyFlags & 0x14L) != 0) {
            // read stateRadioButton
            stateRadioButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateRadioButton);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener goes on the root layout rather than on the radio button; passing null
            // removes it.
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRingtone, stateRadioButtonBoolean);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleRingtone, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
