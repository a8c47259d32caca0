/*
 * Binds a screen layout made of a background image, header, save button, language list and ad
 * area, mapping 11 views from the root. It has no variables. Its single binding pass passes the
 * background image and a dimension resource to a sizing helper, then applies window-inset padding
 * to the bottom container. Pending work lives in a dirty-flag word guarded by the instance lock.
 * Construction and invalidateAll set the word, and executeBindings clears it and runs the pass.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;

import obrolix.ClassDescriptorFactory;

public final class MainActivityBinding extends PreviewLayoutBinding2 {
    /**
     * Maps view ids to slots 3 through 10 of the 11-entry bindings array. Slots 0 to 2 are not
     * found through this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivSave, 6);
        sViewsWithIds.put(R.id.tvSaveNormal, 7);
        sViewsWithIds.put(R.id.ivChismass, 8);
        sViewsWithIds.put(R.id.rvLanguage, 9);
        sViewsWithIds.put(R.id.layout_ads, 10);
    }

    public MainActivityBinding(DataBindingComponent DataBindingUtil, View root) {
        this(DataBindingUtil, root, mapBindings(DataBindingUtil, root));
    }

    private MainActivityBinding(DataBindingComponent DataBindingUtil, View root, Object[] bindings) {
        // Slots are cast in the order the superclass constructor expects. A view of another type
        // in any slot throws ClassCastException.
        super(DataBindingUtil, root, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[8], (ConstraintLayout) bindings[6], (FrameLayout) bindings[10], (ConstraintLayout) bindings[2], (EpoxyRecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[7]);
        // Setting every bit makes hasPendingBindings report true before the first pass.
        // invalidateAll then resets the word to 1.
        this.dirtyFlags = -1L;
        this.imageViewBackground.setTag((Object) null);
        this.bottomContainer.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        setRootTag(root);
        // This requests the first rebind, so executeBindings applies the sizing and padding.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // The slot count is 11 because index 10 is the highest slot used in the id map.
        return ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost. Its bit is seen by the next pass.
            final long j = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags = j;
        }
        // Only bit 1 is ever set, so the sizing and padding run on the first pass and again after
        // each invalidateAll.
        if ((dirtyFlags & 1L) != 0L) {
            ImageView imageView = this.imageViewBackground;
            final int id = com.intuit.sdp.R.dimen._90sdp;
            ClassDescriptorFactory.setHeightWithStatusBar(imageView, imageView.getResources().getDimension(id));
            ClassDescriptorFactory.applyWindowInsetsPadding(this.bottomContainer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any id, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
