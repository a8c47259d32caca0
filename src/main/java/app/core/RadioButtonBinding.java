/*
 * Binds a radio-option row made of a root LinearLayout, a radio button, a title text and a divider
 * line. setVariable stores the title, the selected state or the click listener and sets a matching
 * dirty bit. executeBindings then pushes only the dirty values into the views, with bit 0x10 from
 * invalidateAll refreshing all three.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvofen.flash.call.R;

public final class RadioButtonBinding extends RadioOptionBinding2 {

    /**
     * Only the divider needs an id lookup; slots 0 to 2 are found by tag.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_line, 3);
    }

    /**
     * Bits are 0x2 title, 0x4 selected, 0x8 click listener and 0x10 full refresh; starting
     * all-ones keeps bindings pending until invalidateAll sets 0x10.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public RadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatRadioButton) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        radioButton.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids are 43 title, 41 selected and 35 listener; 7 is accepted and ignored, and
        // any other id returns false.
        if (7 == variableId) {
            // Accepted but not bound in this layout.
            String unused = (String) variable;
        } else if (43 == variableId) {
            // A non-String value throws ClassCastException here, before any flag is set.
            this.mTitle = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            // Notifying observers and requesting a rebind after setting the bit lets the next
            // executeBindings apply the new title.
            notifyPropertyChanged(43);
            super.requestRebind();
        } else if (41 == variableId) {
            // A non-Boolean value throws ClassCastException here, before any flag is set.
            this.mSelected = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else if (35 == variableId) {
            this.mOnRadioSelected = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copy and clear under the lock, so changes arriving during this pass set bits for a
            // later pass.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }

        String itemLabel = mTitle;
        Boolean isSelected = mSelected;
        View.OnClickListener itemClickListener = mOnRadioSelected;

        // Each mask pairs one variable bit with the full-refresh bit: 0x12 title, 0x14 selected,
        // 0x18 listener. For example, flags of 0x4 update only the checked state, while 0x10
        // updates all three.
        boolean shouldUpdateLabel = (dirtyFlagsCopy & 0x12L) != 0;
        boolean shouldUpdateSelected = (dirtyFlagsCopy & 0x14L) != 0;
        // A null mSelected unboxes to false, leaving the radio button unchecked.
        boolean selectedChecked = shouldUpdateSelected && ViewDataBinding.safeUnbox(isSelected);

        if ((dirtyFlagsCopy & 0x18L) != 0) {
            // Clicks are taken by the whole row rather than the radio button alone, and a null
            // listener clears any earlier one.
            rootLayout.setOnClickListener(itemClickListener);
        }
        if (shouldUpdateSelected) {
            CompoundButtonBindingAdapter.setChecked(radioButton, selectedChecked);
        }
        if (shouldUpdateLabel) {
            TextViewBindingAdapter.setText(tvTitle, itemLabel);
        }
    }
}
