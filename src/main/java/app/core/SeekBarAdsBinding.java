/*
 * Data-binding class for a layout with no variables. mapBindings fills a 5-slot array through
 * VIEW_IDS, only slot 2 goes to SingleViewBinding2, and the dirty-flag cycle has no binding work
 * to do.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public final class SeekBarAdsBinding extends SingleViewBinding2 {
    /**
     * Maps four view ids to slots 1 to 4. Slot 0, which the constructor reads as the root
     * ConstraintLayout, has no entry here.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public SeekBarAdsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private SeekBarAdsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[2]);
        // Starts fully dirty at -1. The invalidateAll call below sets it to 1 and requests the
        // first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With nothing to bind, a rebind only clears the flag, so hasPendingBindings then returns
     * false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tvAre, 1);
        sparseIntArray.put(R.id.view1, 2);
        sparseIntArray.put(R.id.tv1, 3);
        sparseIntArray.put(R.id.sbTimeAds, 4);
    }
}
