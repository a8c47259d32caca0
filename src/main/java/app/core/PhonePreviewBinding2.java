/*
 * Concrete data binding for a phone preview screen. It collects its views, hands them to
 * PreviewBindingBase, and on a binding pass after invalidateAll passes the layout root to
 * ClassDescriptorFactory.applyWindowInsetsPadding. The dirty flags are guarded by synchronizing on
 * the instance: invalidateAll sets them and executeBindings consumes them.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.PhoneContainerPreviewView;
import obrolix.ClassDescriptorFactory;

public final class PhonePreviewBinding2 extends PreviewBindingBase {

    /**
     * Maps each layout view id to its slot in the 18-entry bindings array. Slots 0 and 1 are
     * absent here and are read as the outer and inner ConstraintLayouts.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; only bit 0x1 is ever tested.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back, 2);
        sViewsWithIds.put(R.id.tvApply, 3);
        sViewsWithIds.put(R.id.imgBackground, 4);
        sViewsWithIds.put(R.id.image_view_iap, 5);
        sViewsWithIds.put(R.id.text_view_title, 6);
        sViewsWithIds.put(R.id.layout_container_phone, 7);
        sViewsWithIds.put(R.id.layoutPhonePreview, 8);
        sViewsWithIds.put(R.id.layoutDownload, 9);
        sViewsWithIds.put(R.id.imvLoading, 10);
        sViewsWithIds.put(R.id.ivSwitchPreview, 11);
        sViewsWithIds.put(R.id.ivPreviewFull, 12);
        sViewsWithIds.put(R.id.rvLayout, 13);
        sViewsWithIds.put(R.id.tvAllBackground, 14);
        sViewsWithIds.put(R.id.tvGallery, 15);
        sViewsWithIds.put(R.id.text_view_from_your_gallery, 16);
        sViewsWithIds.put(R.id.frame_layout_ads, 17);
    }

    public PhonePreviewBinding2(DataBindingComponent mBindingComponent, View mRoot) {
        this(mBindingComponent, mRoot, ViewDataBinding.mapBindings(mBindingComponent, mRoot, 18, null,
                sViewsWithIds));
    }

    /**
     * The argument order must match the PreviewBindingBase constructor, and each cast must match
     * the view at that slot, or a ClassCastException is thrown.
     */
    private PhonePreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[17],
                (View) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (ImageView) bindings[11],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[1],
                (PhoneContainerPreviewView) bindings[8],
                (EpoxyRecyclerView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (View) bindings[3],
                (LinearLayout) bindings[15]);
        ImageView imgBackground = (ImageView) bindings[4];
        ConstraintLayout layoutContainerPhone = (ConstraintLayout) bindings[7];
        TextView txtTitle = (TextView) bindings[6];

        // mapBindings has already read the binding tags, so both containers' tags are cleared
        // here.
        this.layoutRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first binding pass runs the inset
        // step.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means an invalidateAll that arrives
        // during binding leaves its flag for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.layoutRoot);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
