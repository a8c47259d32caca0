/*
 * Binds an inflated phone-preview layout: the public constructor collects 13 views into an array
 * by resource id and tag, hands them to the base class, then schedules a first rebind. Pending
 * rebinds are a bit mask guarded by the object lock; executeBindings reads and clears it, and when
 * bit 1 is set calls ClassDescriptorFactory.applyWindowInsetsPadding on rootLayout. No binding
 * variables or observable fields are stored.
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
import com.calvofen.flash.call.customview.PhoneContainerPreviewView;
import obrolix.ClassDescriptorFactory;

public final class PhonePreviewBinding3 extends PreviewBindingBase2
{
    public long pendingFlags;
    public static final SparseIntArray VIEW_ID_MAP;
    
    public PhonePreviewBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // VIEW_ID_MAP fills array slots 2 to 12; slots 0 and 1 are not in the map and so come from
        // the layout's binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, PhonePreviewBinding3.VIEW_ID_MAP));
    }
    
    private PhonePreviewBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        // The array order must match VIEW_ID_MAP: for example R.id.frame_layout_ads maps to 12, so
        // mapBindings[12] is the FrameLayout passed first.
        super(dataBindingComponent, view, (FrameLayout)mapBindings[12], (View)mapBindings[2], (ImageView)mapBindings[4], (ImageView)mapBindings[8], (ImageView)mapBindings[7], (ConstraintLayout)mapBindings[1], (PhoneContainerPreviewView)mapBindings[6], (EpoxyRecyclerView)mapBindings[11], (TextView)mapBindings[3], (TextView)mapBindings[9], (TextView)mapBindings[5], (TextView)mapBindings[10]);
        // -1 sets every bit, so the first executeBindings sees everything as pending.
        this.pendingFlags = -1L;
        this.rootLayout.setTag(null);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        VIEW_ID_MAP = new SparseIntArray();
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.image_view_back, 2);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.text_view_title, 3);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.image_view_iap, 4);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.tvApply, 5);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.layout_phone_preview, 6);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.ivSwitchPreview, 7);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.ivPreviewFull, 8);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.tv, 9);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.tvLoadingContent, 10);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.rvLayout, 11);
        PhonePreviewBinding3.VIEW_ID_MAP.put(R.id.frame_layout_ads, 12);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with bit 1 only, the sole bit executeBindings checks.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            // Reading and clearing under the lock means an invalidateAll arriving after this point
            // sets the bit again and causes another rebind instead of being lost.
            this.pendingFlags = 0L;
        }
        if ((pendingFlags & 1L) != 0L) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.rootLayout);
        }
    }
}
