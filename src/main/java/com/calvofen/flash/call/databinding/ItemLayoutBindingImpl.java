/*
 * Binds one selectable list item: an outer square frame whose tint and click listener follow the
 * item, a background image and a foreground media image. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and calls requestRebind. executeBindings later takes and clears the flags
 * under the object's lock, then pushes to the views only the values whose bits are set.
 * invalidateAll sets a separate bit that every branch in executeBindings accepts, so its call from
 * the constructor makes the first pass apply all four values.
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public class ItemLayoutBindingImpl extends ItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.calvofen.flash.call.utils.SquareFrameHeightLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;

    public ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of three views, indexed as the
        // private constructor reads them. No included layouts and no id-only views are passed.
        this(bindingComponent, root, com.calvofen.flash.call.databinding.ItemLayoutBindingImpl.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.calvofen.flash.call.utils.SquareFrameHeightLayout) bindings[0];
        // Each bound view's tag is reset to null once it has been mapped, before setRootTag ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first rebind to cover every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no setter. Each mask tested in executeBindings (0x14, 0x11,
                // 0x18, 0x12) includes it, so one pass rewrites every view. Plain assignment
                // replaces any setter bits, which the full refresh covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains from a setter or from invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the one its setter passes to notifyPropertyChanged. An unknown
        // id leaves every field untouched and returns false. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (3 == variableId) {
            setClickItem((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setPathMedia((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setBackground((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per variable: clickItem 0x1, pathMedia 0x2, isSelect 0x4, background 0x8. The field is
     * written before the flag, so the pass that sees the bit also reads the new value.
     */
    public void setClickItem(@Nullable android.view.View.OnClickListener ClickItem) {
        this.mClickItem = ClickItem;
        synchronized(this) {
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
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setBackground(@Nullable java.lang.String Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        android.view.View.OnClickListener clickItem = mClickItem;
        java.lang.String pathMedia = mPathMedia;
        int isSelectViewColorPrimaryViewWhiteBg = 0;
        java.lang.String background = mBackground;

        // Example: after only setIsSelect(true), dirtyFlags is 0x4; 0x4 & 0x14 is nonzero, so the
        // frame is tinted Primary_Mint. A null isSelect unboxes to false and gives white_bg. Bits
        // 0x1, 0x2 and 0x8 are clear, so the listener and both images stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isSelect
            boolean isSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x14L) != 0) {
                if(isSelectBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                isSelectViewColorPrimaryViewWhiteBg = ((isSelectBoolean) ? (getColorFromResource(mboundView0, R.color.Primary_Mint)) : (getColorFromResource(mboundView0, R.color.white_bg)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.calvofen.flash.call.utils.BindingAdapterKt.setBackgroundTintInt(this.mboundView0, isSelectViewColorPrimaryViewWhiteBg);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(clickItem);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the image path is supplied; the seven remaining loadImage arguments are null.
            com.calvofen.flash.call.utils.BindingAdapterKt.loadImage(this.mboundView1, background, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.calvofen.flash.call.utils.BindingAdapterKt.loadImage(this.mboundView2, pathMedia, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
