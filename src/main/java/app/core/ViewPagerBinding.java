/*
 * Concrete data binding for a layout holding a ViewPager2. mapBindings fills two slots: slot 1
 * from the viewPager id and slot 0 with a ConstraintLayout whose tag is cleared. There are no
 * variables or observed fields, so executeBindings only resets the dirty flags. invalidateAll
 * re-marks the flags and requests a rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvofen.flash.call.R;

public final class ViewPagerBinding extends PagerBinding {

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;

        sparseIntArray.put(R.id.viewPager, 1);
    }

    public ViewPagerBinding(DataBindingComponent dataBindingComponent, View itemView) {
        // 2 is the slot count: index 1 from sViewIds plus slot 0.
        this(dataBindingComponent, itemView, ViewDataBinding.mapBindings(dataBindingComponent, itemView, 2, null, sViewIds));
    }

    private ViewPagerBinding(DataBindingComponent dataBindingComponent, View itemView, Object[] bindings) {
        super(dataBindingComponent, itemView, (ViewPager2) bindings[1]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(itemView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a later executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewBinding) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
