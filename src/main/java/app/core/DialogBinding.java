/*
 * Data binding for a dialog layout that has no bindable variables. The constructor maps the
 * inflated view tree into a 24-slot array, hands four of the views to LayoutBindingBase and
 * schedules a first pass. After each invalidation, executeBindings applies window inset padding to
 * the container once, tracked through a single dirty bit.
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
import obrolix.ClassDescriptorFactory;

public final class DialogBinding extends LayoutBindingBase {

    public long dirtyFlags = -1L;
    /**
     * Maps view ids to slots 2 through 23 of the bindings array. Slots 0 and 1, which are read as
     * the root layout and the container, are not listed here.
     */
    public static final SparseIntArray ID_MAP;
    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.iv_logo, 2);
        ID_MAP.put(R.id.tv_app_name, 3);
        ID_MAP.put(R.id.btn_close, 4);
        ID_MAP.put(R.id.divider_top, 5);
        ID_MAP.put(R.id.tv_title, 6);
        ID_MAP.put(R.id.tv_subtitle, 7);
        ID_MAP.put(R.id.card_why, 8);
        ID_MAP.put(R.id.ic_why, 9);
        ID_MAP.put(R.id.tv_why_title, 10);
        ID_MAP.put(R.id.tv_why_bullet1, 11);
        ID_MAP.put(R.id.tv_why_bullet2, 12);
        ID_MAP.put(R.id.tv_why_bullet3, 13);
        ID_MAP.put(R.id.card_data, 14);
        ID_MAP.put(R.id.ic_data, 15);
        ID_MAP.put(R.id.tv_data_title, 16);
        ID_MAP.put(R.id.tv_data_bullet1, 17);
        ID_MAP.put(R.id.tv_data_bullet2, 18);
        ID_MAP.put(R.id.card_learn_more, 19);
        ID_MAP.put(R.id.ic_learn, 20);
        ID_MAP.put(R.id.tv_learn_title, 21);
        ID_MAP.put(R.id.ic_email, 22);
        ID_MAP.put(R.id.tv_contact, 23);
    }

    public DialogBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // The count 24 must exceed 23, the highest slot in ID_MAP, or storing tv_contact would
        // fall outside the array.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 24, null, ID_MAP));
    }

    private DialogBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Only slots 4, 5, 1 and 23 are passed on to the base class; the other mapped slots are
        // read nowhere in this class.
        super(
                dataBindingComponent,
                rootView,
                (ImageView) bindings[4],
                (View) bindings[5],
                (FrameLayout) bindings[1],
                (TextView) bindings[23]
        );
        container.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Setting the dirty bit here and requesting a rebind makes the inset padding apply on the
        // first pass after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        // The flags are copied and zeroed under the lock, so an invalidation that arrives during
        // the work below is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final boolean hasContainer;
        hasContainer = (flags & 1L) != 0;
        if (hasContainer) {
            ClassDescriptorFactory.applyWindowInsetsPadding(container);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
    public final boolean onFieldChange(int fieldId, Object object, int viewId) {
        // No observable fields exist, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object object) {
        // Every variable id is reported as accepted, yet nothing is stored and no rebind is
        // requested.
        return true;
    }
}
