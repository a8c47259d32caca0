/*
 * Data binding for a row with a radio button, a description text and a divider, tracking changed
 * values in a bit mask. setVariable stores a value, sets its dirty bit and requests a rebind.
 * executeBindings then takes and clears the mask under the lock and pushes only the changed values
 * to the views. invalidateAll marks every binding dirty at once.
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

public final class RadioRowBinding extends RadioOptionBinding {
    /**
     * Maps view_line to slot 3 of the array built by mapBindings; slots 0 to 2 hold the root
     * layout, radio button and text, as the constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 2 for label, 4 for checked state, 8 for click listener, 16 for everything; the -1 set
     * in the constructor is replaced by 16 when invalidateAll runs.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        RadioRowBinding.sViewsWithIds.put(R.id.view_line, 3);
    }

    public RadioRowBinding(DataBindingComponent dataBindingComponent0, View view0) {
        // Four slots are requested, one for each view the private constructor reads.
        this(dataBindingComponent0, view0, ViewDataBinding.mapBindings(dataBindingComponent0, view0, 4, null, RadioRowBinding.sViewsWithIds));
    }

    private RadioRowBinding(DataBindingComponent dataBindingComponent0, View view0, Object[] arr_object) {
        super(dataBindingComponent0, view0, (AppCompatRadioButton)arr_object[1], (TextView)arr_object[2], (View)arr_object[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout0 = (LinearLayout)arr_object[0];
        this.mboundView0 = linearLayout0;
        linearLayout0.setTag(null);
        this.radioButton.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(view0);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setVariable that lands during binding sets a
        // fresh bit and is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String labelText = this.label;
        Boolean checked = this.checkedState;
        View.OnClickListener listener = this.clickListener;
        // Each mask pairs its field's bit with 16, so a full invalidation refreshes every view.
        // Example: after only setVariable(43, ...) the mask is 2; 2 & 18 is non-zero but 2 & 20
        // and 2 & 24 are zero, so only the text is set.
        long labelFlags = 18L & dirtyFlags;
        long checkedFlags = 20L & dirtyFlags;
        // safeUnbox turns a null Boolean into false; when the checked bit is clear the value is
        // not used.
        boolean checkedValue = checkedFlags != 0L ? ViewDataBinding.safeUnbox(checked) : false;
        if((dirtyFlags & 24L) != 0L) {
            this.mboundView0.setOnClickListener(listener);
        }
        if(checkedFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedValue);
        }
        if(labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, labelText);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 16 already covers every field.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is accepted and returns true, but the value is not stored and no rebind is
        // requested.
        if(7 == variableId) {
            String s = (String)variable;
        }
        else if(43 == variableId) {
            this.label = (String)variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(43);
            super.requestRebind();
        }
        else {
            if(41 == variableId) {
                this.checkedState = (Boolean)variable;
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                this.notifyPropertyChanged(41);
                super.requestRebind();
                return true;
            }
            if(35 == variableId) {
                this.clickListener = (View.OnClickListener)variable;
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                this.notifyPropertyChanged(35);
                super.requestRebind();
                return true;
            }
            // Only ids 7, 43, 41 and 35 return true; any other id returns false.
            return false;
        }
        return true;
    }
}
