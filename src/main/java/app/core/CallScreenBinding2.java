/*
 * Data-binding class for the call preview screen. mapBindings fills a 15-slot array from the view
 * tree using VIEW_IDS. The constructor hands the typed views to PreviewLayoutBinding and keeps the
 * inner content layout itself. Rebinds run from invalidateAll through requestRebind to
 * executeBindings, guarded by a dirty flag.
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

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.PhoneContainerPreviewView;
import obrolix.ClassDescriptorFactory;

/**
 * Binding for the call preview screen. Its only binding step applies the window-inset padding to
 * the content layout once per full invalidation.
 */
public final class CallScreenBinding2 extends PreviewLayoutBinding {
    /**
     * Maps view ids to slots 2 to 14. Slots 0 and 1, which the constructor reads as the root and
     * content layouts, have no entry here.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout contentLayout;

    public CallScreenBinding2(DataBindingComponent component, View view) {
        // The slot count of 15 is the highest mapped slot, 14, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, VIEW_IDS));
    }

    private CallScreenBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Passes slots 9, 11 and 13 (the cbInCommingCall, cbOutgoingCall and cbSetBoth images), 4
        // (ivClose), 8, 10 and 12 (their row layouts), 6 and 7 (the two phone previews) and 14
        // (tvOke). Slots 2, 3 and 5 are mapped but not passed on.
        super(component, view, (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (PhoneContainerPreviewView) bindings[6], (PhoneContainerPreviewView) bindings[7], (TextView) bindings[14]);
        // Starting at -1 marks every bit dirty. The invalidateAll call just below sets it to 1 and
        // schedules the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only the lowest bit is ever set, which is the bit executeBindings tests.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means an invalidateAll that arrives
            // during the padding work is kept for the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is only set by invalidateAll, so the padding is applied once per invalidation.
        if ((dirtyFlags & 1) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.contentLayout);
        }
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id without storing the value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.layoutTitle, 2);
        sparseIntArray.put(R.id.tvTitle, 3);
        sparseIntArray.put(R.id.ivClose, 4);
        sparseIntArray.put(R.id.layoutPreview, 5);
        sparseIntArray.put(R.id.phoneIncomingCall, 6);
        sparseIntArray.put(R.id.phoneOutgoingCall, 7);
        sparseIntArray.put(R.id.layoutInCommingCall, 8);
        sparseIntArray.put(R.id.cbInCommingCall, 9);
        sparseIntArray.put(R.id.layoutOutgoingCall, 10);
        sparseIntArray.put(R.id.cbOutgoingCall, 11);
        sparseIntArray.put(R.id.layoutSetBoth, 12);
        sparseIntArray.put(R.id.cbSetBoth, 13);
        sparseIntArray.put(R.id.tvOke, 14);
    }
}
