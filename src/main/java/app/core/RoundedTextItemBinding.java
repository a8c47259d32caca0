/*
 * Data binding for a list item with a rounded avatar, two text views and a clickable container.
 * setVariable stores one of four variables by id, sets that variable's bit in mDirtyFlags and
 * queues a rebind. executeBindings takes a copy of the bits, clears them, then updates only the
 * views whose inputs changed. The bits are 0x1 title text (id 1), 0x2 detail text (id 39), 0x4
 * subtitle text (id 27), 0x8 click listener (id 31), and 0x10 a full refresh from invalidateAll.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import obrolix.ClassDescriptorFactory;

public final class RoundedTextItemBinding extends RoundedImageBinding2 {

    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView descriptionView;
    public long mDirtyFlags = -1L;

    public RoundedTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id map: container at 0, avatar at 1, title at 2, description at 3, as
        // the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RoundedTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so the
            // first pass sets all the views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id stores its value, sets its own bit, notifies property observers under
        // the same id and requests a rebind. An unknown id changes nothing and returns false.
        if (1 == variableId) {
            this.mTitleText = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (39 == variableId) {
            this.mDetailText = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(39);
            super.requestRebind();
        } else if (27 == variableId) {
            this.mSubtitleText = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        } else if (31 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setVariable call that races with
            // this pass therefore sets a fresh bit and triggers another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String detailText = mDetailText;
        java.lang.String subtitleText = mSubtitleText;
        android.view.View.OnClickListener clickListener = mClickListener;
        long dirtyFlagsOr0x12L = dirtyFlags & 0x12L;
        long dirtyFlagsAndclickListener = dirtyFlags & 0x18L;

        // 0x15 covers the title, subtitle and full-refresh bits, which are the avatar's inputs.
        // For example, after setVariable(27, s) the flags are 0x4. Then 0x4 & 0x15 = 0x4 reloads
        // the avatar and 0x4 & 0x14 = 0x4 updates titleView, while the 0x12 and 0x18 masks give
        // zero.
        if ((dirtyFlags & 0x15L) != 0) {
            ClassDescriptorFactory.loadAvatar(this.avatarView, titleText, subtitleText, null);
        }
        if (dirtyFlagsAndclickListener != 0) {
            ClassDescriptorFactory.setThrottledClickListener(this.containerLayout, clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleText);
        }
        if (dirtyFlagsOr0x12L != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, detailText);
        }
    }
}
