/*
 * Data binding for a loading layout that binds no variables: executeBindings only clears the dirty
 * flags. invalidateAll sets a flag and requests a rebind, so hasPendingBindings reports true until
 * the next executeBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.calvofen.flash.call.R;

public final class NativeAdLoadingBinding extends DualViewBinding {
    /**
     * Holds seven view ids mapped to indices 1 to 7, filled once in the static block and shared by
     * all instances.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.image_view_background, 1);
        viewIdToIndex.put(R.id.image_view_icon_center, 2);
        viewIdToIndex.put(R.id.ivGift, 3);
        viewIdToIndex.put(R.id.image_view_app_name, 4);
        viewIdToIndex.put(R.id.lottie_anim_loading, 5);
        viewIdToIndex.put(R.id.view_line, 6);
        viewIdToIndex.put(R.id.text_view_contain_ads, 7);
    }

    public NativeAdLoadingBinding(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }

    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reads and writes of mDirtyFlags all lock on this, so a flag set by invalidateAll on
            // another thread is seen here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
