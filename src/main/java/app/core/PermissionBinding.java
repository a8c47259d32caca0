/*
 * Data binding for a layout with a title, content area, permission switch and ads area that binds
 * nothing. executeBindings only clears the dirty flag, and setVariable accepts id 15 but ignores
 * the value. viewIdMap assigns slots 1 to 4 to those four views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PermissionBinding extends ConstraintFrameBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero while a binding pass is pending; invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.calvofen.flash.call.R.id.tvTitle, 1);
        viewIdMap.put(com.calvofen.flash.call.R.id.layout_content, 2);
        viewIdMap.put(com.calvofen.flash.call.R.id.switchBtnPermission, 3);
        viewIdMap.put(com.calvofen.flash.call.R.id.layout_ads, 4);
    }

    public PermissionBinding(Object bindingComponent, View root,
            ConstraintLayout rootContainer, FrameLayout adsContainer) {
        // The constructor neither maps views nor calls invalidateAll, so the flag starts at 0 and
        // hasPendingBindings stays false until invalidateAll runs.
        super(bindingComponent, root, rootContainer, adsContainer);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // A value that is not a Boolean throws ClassCastException at the cast; any other id
        // returns false.
        if (15 == variableId) {
            // The value is accepted but not bound to any view.
            Boolean value = (Boolean) obj;
            return true;
        }
        return false;
    }
}
