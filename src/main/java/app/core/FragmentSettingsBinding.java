/*
 * Binds a layout with no includes and no variables, and only applies window-inset padding to its
 * inner LinearLayout. mapBindings fills 15 slots. The private constructor passes slots 2 to 14 to
 * LinearPanelBinding and keeps slots 0 and 1 itself. invalidateAll sets one dirty bit, which
 * executeBindings consumes.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class FragmentSettingsBinding extends LinearPanelBinding {
    /**
     * Maps view ids to slots 2 to 14. Slots 0 and 1 are the outer FrameLayout and the LinearLayout
     * kept here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only bit 1 is used. invalidateAll sets it, and it means the padding must be reapplied.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.imgBack, 2);
        sparseIntArray.put(R.id.imgBackground, 3);
        sparseIntArray.put(R.id.llLanguage, 4);
        sparseIntArray.put(R.id.llPermission, 5);
        sparseIntArray.put(R.id.tvPermission, 6);
        sparseIntArray.put(R.id.llBug, 7);
        sparseIntArray.put(R.id.llPrivacy, 8);
        sparseIntArray.put(R.id.llRate, 9);
        sparseIntArray.put(R.id.llShare, 10);
        sparseIntArray.put(R.id.llCmp, 11);
        sparseIntArray.put(R.id.view_cmp, 12);
        sparseIntArray.put(R.id.llCheck, 13);
        sparseIntArray.put(R.id.tvCurrentVersion, 14);
    }

    public FragmentSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, VIEWS_WITH_IDS));
    }

    private FragmentSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order must match LinearPanelBinding's parameters. Slots 2 and 12 are passed as
        // plain View.
        super(dataBindingComponent, view, (View) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[14], (TextView) bindings[6], (View) bindings[12]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Narrows the all-ones start value to bit 1 and schedules the first pass, which applies
        // the padding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a later invalidateAll schedule a fresh pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.rootLayout);
        }
    }

    /**
     * Pending exactly while the bit from invalidateAll is unconsumed.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    /**
     * No observable is registered, so no field change ever needs a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
