/*
 * Binds five variables onto the item_template views. The click listener and a background tint go
 * to the root ConstraintLayout, the thumbnail URL goes to the first ImageView, and the video and
 * gif flags show or hide the second and third ImageViews. Each setter stores its value, ORs one
 * bit into mDirtyFlags, notifies its property id and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose masks overlap the taken bits.
 * Bit 0x20, set by invalidateAll, is in every mask, so a full invalidation refreshes all views.
 */
package com.calvofen.flash.call.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public class ItemTemplateBindingImpl extends ItemTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings collects only the four tagged views into slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Bits: 0x1 click listener, 0x2 URL, 0x4 video flag, 0x8 selected flag, 0x10 gif flag, and
     * 0x20 for everything. The field starts as -1, so all bits are set before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x20 alone already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickItem((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setUrlTemp((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIsGif((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickItem(@Nullable android.view.View.OnClickListener ClickItem) {
        this.mClickItem = ClickItem;
        synchronized(this) {
            // Only the 0x21 mask includes this bit, so just the root's click listener is
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUrlTemp(@Nullable java.lang.String UrlTemp) {
        this.mUrlTemp = UrlTemp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsGif(@Nullable java.lang.Boolean IsGif) {
        this.mIsGif = IsGif;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this
        // rebind leaves a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickItem = mClickItem;
        java.lang.String urlTemp = mUrlTemp;
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.Boolean isGif = mIsGif;

        boolean isVideoGetValue = false;
        int backgroundColor = 0;
        boolean isGifGetValue = false;

        // Mask 0x24 means the video bit or a full invalidation. For example, after only setIsVideo
        // the flags are 0x4, so this block and the second image's visibility update run and the
        // others are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            isVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns null into false, so a null selection gets the white_bg tint.
            isSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x28L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // selected items are tinted Primary_Mint, others white_bg
            backgroundColor = ((isSelect) ? (getColorFromResource(mboundView0, R.color.Primary_Mint)) : (getColorFromResource(mboundView0, R.color.white_bg)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null gif flag becomes false, which then hides or shows the third image through
            // visible.
            isGifGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isGif);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs for 0x8 or 0x20 and uses the colour computed above; on other passes
            // backgroundColor stays 0 but is never applied.
            com.calvofen.flash.call.utils.BindingAdapterKt.setBackgroundTintInt(this.mboundView0, backgroundColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(clickItem);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes the URL unchanged, null included, to the first ImageView.
            com.calvofen.flash.call.utils.BindingAdapterKt.setThumbTemp(this.mboundView1, urlTemp);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.mboundView2, isVideoGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.calvofen.flash.call.utils.BindingAdapterKt.visible(this.mboundView3, isGifGetValue);
        }
    }
}
