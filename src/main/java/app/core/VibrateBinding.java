/*
 * Concrete data binding for a layout. A static table maps five view ids to binding slots. The
 * constructor casts the mapped views into the EpoxyListBinding2 fields and clears two tags. Each
 * invalidateAll marks one pending step, and the next executeBindings passes rootLayout to
 * ClassDescriptorFactory.applyWindowInsetsPadding. There are no variables and no observed fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class VibrateBinding extends EpoxyListBinding2 {

    /**
     * Bit 1 marks the padding step as pending. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps a view id to its index in the array returned by mapBindings. Slots 0 and 1 are not in
     * this table.
     */
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.imgBack, 2);
        sparseIntArray.put(R.id.text_view_done, 3);
        sparseIntArray.put(R.id.imvBg, 4);
        sparseIntArray.put(R.id.epoxy_vibrate, 5);
        sparseIntArray.put(R.id.frame_layout_ads, 6);
    }

    public VibrateBinding(DataBindingComponent dataBindingComponent, View itemView) {
        // 7 is the slot count, one more than the highest index, 6, in sViewIds.
        this(dataBindingComponent, itemView, ViewDataBinding.mapBindings(dataBindingComponent, itemView, 7, null,
                sViewIds));
    }

    private VibrateBinding(DataBindingComponent dataBindingComponent, View itemView, Object[] arrObj) {
        super(dataBindingComponent, itemView, (EpoxyRecyclerView) arrObj[5],
                (LinearLayout) arrObj[6],
                (View) arrObj[2],
                (ConstraintLayout) arrObj[1]
                , (View) arrObj[3]);
        ImageView iImageView = (ImageView) arrObj[4];
        ConstraintLayout rootBindingView = rootLayout;
        rootBindingView.setTag(null);
        ((ConstraintLayout) arrObj[0]).setTag(null);
        // Tags itemView with this binding so the binding can later be looked up from the view.
        setRootTag(itemView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the flags under the lock. An invalidateAll racing with this pass is
            // either handled now or left pending for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            ClassDescriptorFactory.applyWindowInsetsPadding(rootLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewBinding) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
