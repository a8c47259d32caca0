/*
 * Drives the item_media views: a square frame that takes the click listener, a rounded image
 * loaded from the media path, and a second image whose visibility follows the video flag. Setters
 * record one bit per variable in mDirtyFlags and request a rebind. executeBindings swaps the flags
 * to zero under the lock and updates only the views whose variables changed. The 0x8 bit set by
 * invalidateAll forces all of them.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMediaBindingImpl extends ItemMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.calvofen.flash.call.utils.SquareFrameLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, matching the three casts in the private constructor.
        this(bindingComponent, root, com.calvofen.flash.call.databinding.ItemMediaBindingImpl.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.calvofen.flash.call.utils.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies the listener, the image and the
        // visibility even though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching any field. The casts throw if the value has
        // another type.
        if (3 == variableId) {
            setClickItem((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setPathMedia((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickItem(@Nullable android.view.View.OnClickListener ClickItem) {
        this.mClickItem = ClickItem;
        synchronized(this) {
            // Bits per variable: clickItem 0x1, pathMedia 0x2, isVideo 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPathMedia(@Nullable java.lang.String PathMedia) {
        this.mPathMedia = PathMedia;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setIsVideo(@Nullable java.lang.Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickItem = mClickItem;
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.String pathMedia = mPathMedia;
        boolean isVideoBoolean = false;

        // isVideo is unboxed only when its own bit or the full-refresh bit is set. safeUnbox turns
        // null into false, so a null flag reaches visible as false.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isVideo
            isVideoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
        }
        // Example: setPathMedia alone gives dirtyFlags 0x2. Only 0x2 & 0xa is nonzero, so only the
        // image reloads; the listener and the visibility are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the path is supplied; the seven other loadImage arguments are null.
            com.calvofen.flash.call.utils.BindingAdapterKt.loadImage(this.mboundView1, pathMedia, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.mboundView2, isVideoBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
