/*
 * Binds a tabbed screen layout with a background image, back button, tabs, pager, ad container and
 * title. Views are mapped by id into an eight-slot array and passed to TabsBinding, and
 * construction marks everything dirty. Its single dirty bit makes executeBindings apply
 * window-inset padding to the content layout after each invalidateAll; no variables or observed
 * fields trigger other rebinds.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvofen.flash.call.R;
import com.google.android.material.tabs.TabLayout;
import obrolix.ClassDescriptorFactory;

public final class HomeBackgroundBinding extends TabsBinding {

    /**
     * Maps layout view ids to slot indexes in the bindings array; slots 0 and 1 are absent here
     * because the root and the content layout are found by tag.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgBackground, 2);
        VIEW_IDS.put(R.id.imgBack, 3);
        VIEW_IDS.put(R.id.tlTypeMedia, 4);
        VIEW_IDS.put(R.id.viewPage, 5);
        VIEW_IDS.put(R.id.frame_layout_ads, 6);
        VIEW_IDS.put(R.id.tvTitleTabs, 7);
    }

    /**
     * Starts all-ones so hasPendingBindings is true until invalidateAll narrows the flags to bit
     * 1.
     */
    public long dirtyFlags = -1L;

    public HomeBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, one more than the highest index (7) in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private HomeBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow VIEW_IDS, with slot 1 holding the tagged content layout and slot 0
        // holding the root.
        super(bindingComponent, root, (LinearLayout) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TabLayout) bindings[4], (ViewPager2) bindings[5], (TextView) bindings[7]);
        ImageView imageView = (ImageView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags used for lookup leaves these views untagged once they are mapped.
        this.contentLayout.setTag(null);
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding defines.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an invalidateAll arriving during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 1, so inset padding is reapplied once per full invalidation.
        if ((dirtyFlags & 1) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.contentLayout);
        }
    }
}
