/*
 * Maps a paged screen's layout into the fields of its superclass. A static table assigns each view
 * id a slot in the array ViewDataBinding.mapBindings fills, and the private constructor casts the
 * needed slots into the superclass constructor. With no bound variables, rebinding tracks only one
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import com.rd.PageIndicatorView;

public final class PageBinding extends PageIndicatorBinding {
    /**
     * The root keeps slot 0 and the ten ids fill slots 1 to 10, which is why mapBindings is asked
     * for 11 entries.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; zero means nothing is
     * pending.
     */
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.ivTop, 1);
        idIndexMap.put(R.id.layoutText, 2);
        idIndexMap.put(R.id.tvTitle, 3);
        idIndexMap.put(R.id.tvContent, 4);
        idIndexMap.put(R.id.layoutNext, 5);
        idIndexMap.put(R.id.indicator, 6);
        idIndexMap.put(R.id.llNext, 7);
        idIndexMap.put(R.id.ivBgNext, 8);
        idIndexMap.put(R.id.tvNext, 9);
        idIndexMap.put(R.id.layout_ads, 10);
    }

    public PageBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, idIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private PageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes seven of the mapped views; the views in slots 2, 5 and 7 are found but not passed
        // on.
        super(component, view,
                ((PageIndicatorView) bindings[6]),
                ((ImageView) bindings[8]),
                ((ImageView) bindings[1]),
                ((FrameLayout) bindings[10]),
                ((TextView) bindings[4]),
                ((TextView) bindings[9]),
                ((TextView) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves the binding dirty, so the first executeBindings call is still pending after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests a rebind only after the flag is set, so the scheduled pass sees it as pending.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any variable id, and ignores the object.
        return true;
    }
}
