/*
 * Binds a layout holding an ad container, a close icon and a countdown text to the fields of its
 * base binding, and it holds no data variables. The public constructor maps the views once and the
 * private one hands them to the base class. A single dirty flag drives the binding cycle:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public final class AdCloseCountdownBindingImpl extends DialogInterFullBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is left for the
     * root layout, so the three ids take slots 1 to 3.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Any nonzero value means a rebind is pending; it starts at -1 and invalidateAll sets it to 1.
     */
    public long dirtyFlags;


    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIndexMap = sparseintarray;
        sparseintarray.put(R.id.adContainer, 1);
        sparseintarray.put(R.id.ivClose, 2);
        sparseintarray.put(R.id.tvTimeCount, 3);
    }

    public AdCloseCountdownBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapViews(dataBindingComponent, view));
    }

    // Views are mapped once and then handed to the base binding
    private AdCloseCountdownBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The casts rely on viewIndexMap: slots 1, 2 and 3 must hold a FrameLayout, an ImageView
        // and a TextView, or a ClassCastException is thrown.
        super(dataBindingComponent, view, (FrameLayout) views[1], (ImageView) views[2], (TextView) views[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private static Object[] mapViews(DataBindingComponent dataBindingComponent, View view) {
        return mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIndexMap);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
