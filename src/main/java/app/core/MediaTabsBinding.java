/*
 * Binding for a tabbed media screen: its views are located by id through mapBindings and handed to
 * TabbedPagerBinding. Dirty bit 2 drives its one binding: the first executeBindings after
 * invalidateAll applies window-inset padding to the constraint layout. setVariable reports success
 * only for variable id 28.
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

public final class MediaTabsBinding extends TabbedPagerBinding {
    /**
     * Maps each child view id to its slot in the mapBindings array; slots 0 and 1 have no entry
     * because those views are matched by their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIdMapping = new SparseIntArray();
    public long dirtyFlags;

    public MediaTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the array size, one more than the highest slot index, 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMapping));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private MediaTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (LinearLayout) mapBindings[7], (ImageView) mapBindings[3], (ConstraintLayout) mapBindings[1], (TabLayout) mapBindings[5], (TextView) mapBindings[4], (ViewPager2) mapBindings[6]);
        // -1 sets every bit; invalidateAll at the end of the constructor then replaces it with 2.
        this.dirtyFlags = -1;
        ImageView imageView2 = (ImageView) mapBindings[2];
        // mapBindings matched slots 0 and 1 by tag, and clearing those tags afterwards leaves both
        // views untagged.
        this.constraintLayout.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil.getBinding on the
        // root returns it.
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMapping.put(R.id.imgBackground, 2);
        viewIdMapping.put(R.id.imgBack, 3);
        viewIdMapping.put(R.id.tvAddContact, 4);
        viewIdMapping.put(R.id.tlTypeMedia, 5);
        viewIdMapping.put(R.id.viewPage, 6);
        viewIdMapping.put(R.id.frame_layout_ads, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock lets exactly one pass handle each change;
        // bits set after the swap wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is tested: after invalidateAll the flags are 2, and 2 & 2 is nonzero, so
        // padding is applied; a pass with flags 0 does nothing.
        if ((dirtyFlags & 2) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.constraintLayout);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (28 != variableId) {
            return false;
        }
        DialPadFragmentHolder dialPadFragmentHolder = (DialPadFragmentHolder) variable;
        return true;
    }
}
