/*
 * Data-binding implementation for a ringtone list layout with no bound expressions. The
 * constructor maps the root, an Epoxy list and a loading text, and each binding pass only clears
 * the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

public final class RingtoneListBindingImpl extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 feed the Epoxy list and the loading text that are given to the superclass.
        sViewsWithIds.put(R.id.epoxy_ringtone, 1);
        sViewsWithIds.put(R.id.tvLoading, 2);
    }

    public RingtoneListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: index 0 holds the root ConstraintLayout, and indices 1 and 2 come from the
        // id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Bound views are mapped first so they can be handed to the superclass
    private RingtoneListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (EpoxyRecyclerView) objArr[1], (TextView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets bit 1, so the binding reports pending work until its first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id and stores nothing, so every variable looks accepted.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the bits is what makes hasPendingBindings turn
            // false.
            this.dirtyFlags = 0;
        }
    }
}
