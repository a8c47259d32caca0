/*
 * Binds a SIM picker layout whose only dynamic work is applying window-inset padding to its inner
 * root on a full refresh. Eight views are mapped: slot 0 is the outer root, slot 1 the inner
 * ConstraintLayout kept here, and slots 2 to 7 the views with IDs, which are handed to the
 * superclass. A single dirty bit set by invalidateAll drives executeBindings. No field changes are
 * observed, and any variable id is accepted and ignored.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class SimSelectorBinding extends BaseLayoutBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.layoutSim1, 2);
        sparseIntArray.put(R.id.tvSim1, 3);
        sparseIntArray.put(R.id.layoutSim2, 4);
        sparseIntArray.put(R.id.tvSim2, 5);
        sparseIntArray.put(R.id.layoutRemember, 6);
        sparseIntArray.put(R.id.cbRemember, 7);
    }

    public SimSelectorBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private SimSelectorBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Superclass argument order is slots 7, 6, 2, 4, 3 and 5, not slot order, so it must match
        // the superclass parameter sequence.
        super(dataBindingComponent, view, (ImageView) objArr[7], (LinearLayout) objArr[6], (LinearLayout) objArr[2], (LinearLayout) objArr[4], (TextView) objArr[3], (TextView) objArr[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 1 exists. After invalidateAll the padding is applied on the next pass, and
        // later passes with no new invalidate skip it.
        if ((dirtyFlags & 1) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.rootLayout);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
