/*
 * Data binding for a tabbed media page layout. It maps eight view slots from the root and hands
 * six typed views to TabPagerBinding. It also tracks one dirty bit, which asks for a rebind on
 * construction and on invalidation. The only binding work is applying window-inset padding to the
 * content layout when that bit is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvofen.flash.call.R;
import com.google.android.material.tabs.TabLayout;
import obrolix.ClassDescriptorFactory;

public final class MediaPageBinding extends TabPagerBinding {
    /**
     * Maps layout view ids to slots 2 to 7 of the bindings array; slots 0 and 1 are the root and
     * content layouts, filled by tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.image_view_iap, 4);
        sViewsWithIds.put(R.id.tlTypeMedia, 5);
        sViewsWithIds.put(R.id.viewPage, 6);
        sViewsWithIds.put(R.id.frame_layout_ads, 7);
    }

    public MediaPageBinding(DataBindingComponent bindingComponent, View root) {
        // Eight is the total slot count, matching the highest slot index 7 in sViewsWithIds plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MediaPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TabLayout) bindings[5]
                , (ViewPager2) bindings[6]
        );
        // All bits set marks everything dirty until invalidateAll narrows it to bit 0x1.
        this.mDirtyFlags = -1L;
        // Tags used only for mapping are cleared so they do not leak into app code that reads view
        // tags.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it triggers the inset padding on the
            // next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id, although the layout declares no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so an invalidation arriving during
        // execution sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidation, not on every frame, so the padding is reapplied only
            // when the binding is marked dirty.
            ClassDescriptorFactory.applyWindowInsetsPadding(this.contentLayout);
        }
    }
}
