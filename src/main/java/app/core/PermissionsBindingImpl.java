/*
 * Data-binding implementation for a layout with no bound expressions. It maps eleven view ids,
 * accepts variable 15 without storing it, and its executeBindings only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvofen.flash.call.R;

public final class PermissionsBindingImpl extends ToolbarBinding {
    /**
     * Maps each layout id to its index in the bindings array; the indices run from 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.switchBtnPermissionDefaultPhone, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.switchBtnPermissionReadPhone, 5);
        sViewsWithIds.put(R.id.layout3, 6);
        sViewsWithIds.put(R.id.switchBtnPermissionOverlay, 7);
        sViewsWithIds.put(R.id.layout4, 8);
        sViewsWithIds.put(R.id.switchBtnPermissionReadContact, 9);
        sViewsWithIds.put(R.id.tvDeviceSpecial, 10);
        sViewsWithIds.put(R.id.layout_ads, 11);
    }

    /**
     * Takes already-resolved views and does not call invalidateAll, so dirtyFlags stays 0 until
     * invalidateAll is called.
     */
    public PermissionsBindingImpl(Object bindingComponent, View view, ConstraintLayout layout, ConstraintLayout layout1,
            ConstraintLayout layout2, FrameLayout layout3, ImageView view1, ImageView view2, ImageView view3,
            ImageView view4, TextView view5) {
        super(bindingComponent, view, layout, layout1, layout2, layout3, view1, view2, view3, view4, view5);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so a pass only resets the flags, which lets
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // Bit 2 is the only flag ever set; it marks a pending pass even though nothing is
            // bound.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i2) {
        // No observable fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Variable 15 is reported as handled, but the value is only cast: a non-Boolean argument
        // throws ClassCastException, and nothing is kept.
        if (15 == variableId) {
            Boolean value = (Boolean) object;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
