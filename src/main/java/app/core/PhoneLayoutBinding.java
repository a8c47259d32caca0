/*
 * Binds the phone preview layout. The public constructor runs mapBindings over the root to collect
 * five views, passes the frame and media view to MediaItemBinding, and clears the tags of the two
 * outer containers. Variables are not stored, so the only state is a dirty flag read and written
 * under the instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.AspectRatioPhoneLayout;
import com.calvofen.flash.call.customview.MediaPhoneView;

public final class PhoneLayoutBinding extends MediaItemBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Only slots 2 to 4 are found by view id; slots 0 and 1 are absent from this map and are
        // the containers whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame_layout_phone, 2);
        viewIdMap.put(R.id.mediaPhoneView, 3);
        viewIdMap.put(R.id.imgPhone, 4);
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
        return true;
    }

    public PhoneLayoutBinding(DataBindingComponent componentBinding, View root) {
        // Passing 5 sizes the bindings array with one slot for each index from 0 to 4.
        this(componentBinding, root, ViewDataBinding.mapBindings(componentBinding, root, 5, null, viewIdMap));
    }

    private PhoneLayoutBinding(DataBindingComponent componentBinding, View root, Object[] bindings) {
        super(componentBinding, root, (FrameLayout) bindings[2], (MediaPhoneView) bindings[3]);
        // -1 sets every bit, so all state counts as dirty before the first binding pass.
        dirtyFlags = -1L;
        ((AspectRatioPhoneLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Overwrites the -1 with 1 and schedules a binding pass.
        invalidateAll();
    }
}
