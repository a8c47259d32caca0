/*
 * Binds a fixed layout of views that has no data variables. The public constructor maps the views
 * once through viewIdMap, hands them to the base class and marks everything dirty. The only work
 * executeBindings does is applying window-inset padding to rootLayout when the low bit of
 * dirtyFlags is set. invalidateAll is the sole setter of that bit, so the padding is reapplied
 * after each full invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class EpoxyListBinding extends EpoxyBindingBase {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; the private
     * constructor's casts depend on these slot numbers.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The low bit means a rebind is pending; the value stays -1 until the constructor's
     * invalidateAll sets it to exactly 1.
     */
    public long dirtyFlags;

    public EpoxyListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: 2–8 follow viewIdMap, and 0 and 1 are filled by mapBindings itself.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    // Lets the bound views be mapped once before the super constructor runs.
    private EpoxyListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (EpoxyRecyclerView) objArr[5], (LinearLayout) objArr[6], (View) objArr[2], (ConstraintLayout) objArr[1], (View) objArr[3], (CompoundButton) objArr[7], (CompoundButton) objArr[8]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[4];
        // Clears the tags on slot 1 and on the root slot 0 once mapping is done, and setRootTag
        // then ties the root view to this binding.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidation that
        // arrives mid-pass stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((1 & dirtyFlags) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.rootLayout);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.imgBack, 2);
        sparseIntArray.put(R.id.text_view_done, 3);
        sparseIntArray.put(R.id.imvBg, 4);
        sparseIntArray.put(R.id.epoxy_vibrate, 5);
        sparseIntArray.put(R.id.frame_layout_ads, 6);
        sparseIntArray.put(R.id.sos_button, 7);
        sparseIntArray.put(R.id.strobe_button, 8);
    }
}
