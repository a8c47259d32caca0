/*
 * Data-binding class for an ad loading layout with no variables or expressions. Its only state is
 * a dirty flag: invalidateAll raises it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.calvofen.flash.call.R;

public final class AdLoadingBinding extends DualViewBinding {
    /**
     * Maps each of the six layout view ids to a slot from 1 to 6 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public AdLoadingBinding(Object component, View view, View view2) {
        super(component, view, view2);
    }

    /**
     * Nothing is bound, so a rebind only clears the flag. After that, hasPendingBindings returns
     * false until the next invalidateAll.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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

    /**
     * Sets the flag under the same lock that hasPendingBindings reads, then schedules a rebind
     * that ends in executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id without storing the value, so callers see every variable
     * as accepted.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.image_view_background, 1);
        sparseIntArray.put(R.id.image_view_icon_center, 2);
        sparseIntArray.put(R.id.image_view_app_name, 3);
        sparseIntArray.put(R.id.lottie_anim_loading, 4);
        sparseIntArray.put(R.id.view_line, 5);
        sparseIntArray.put(R.id.text_view_contain_ads, 6);
    }
}
