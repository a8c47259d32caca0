/*
 * Binding for a FrameLayout root that contains the navigation host fragment. It stores no
 * variables; its only state is a dirty flag read and written under the instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.calvofen.flash.call.R;

public final class NavHostBinding extends BaseFrameLayoutBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Pairs the nav_host_fragment view id with binding slot 1, the id-to-index form that
        // ViewDataBinding.mapBindings takes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nav_host_fragment, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marked dirty before requestRebind, so hasPendingBindings stays true until
            // executeBindings resets the flag to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    public NavHostBinding(Object obj, View root, FrameLayout layout) {
        super(obj, root, layout);
    }
}
