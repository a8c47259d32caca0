/*
 * Data binding for a square item that holds an avatar and an icon, driven by three variables: a
 * click listener, a title string and a checked flag. setVariable stores a value, sets its dirty
 * bit and requests a rebind. executeBindings later takes and clears all bits under the lock and
 * pushes only the changed values into the views. invalidateAll marks everything dirty at once
 * through a separate bit.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.utils.SquareFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import obrolix.ClassDescriptorFactory;

public final class AvatarItemBinding extends ActionBinding {

    /**
     * Bit 1 is the click listener, 2 the title, 4 the checked flag and 8 a full invalidation.
     * Every read and write happens under this object's lock.
     */
    public long dirtyFlags;
    public final RoundedImageView avatarView;
    public final ImageView imageView;
    public final SquareFrameLayout frameLayout;

    public AvatarItemBinding(DataBindingComponent component, View view) {
        // Asks the framework for three views from the layout, with no includes and no id map. The
        // private constructor reads slots 0 to 2 in order.
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private AvatarItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Starts with all bits set. invalidateAll below replaces this with the full-invalidation
        // bit.
        dirtyFlags = -1L;
        SquareFrameLayout layout = (SquareFrameLayout) views[0];
        this.frameLayout = layout;
        layout.setTag(null);
        RoundedImageView avatar = (RoundedImageView) views[1];
        this.avatarView = avatar;
        avatar.setTag(null);
        ImageView icon = (ImageView) views[2];
        this.imageView = icon;
        icon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and reset happen in one lock. A setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = this.title;
        View.OnClickListener listener = this.clickListener;
        Boolean checked = this.checked;
        // Each mask includes bit 8. After invalidateAll (dirty = 8), all three flags are true,
        // because 8 & 9, 8 & 0xA and 8 & 0xC are each non-zero. A lone title change (dirty = 2)
        // makes only titleDirty true.
        boolean clickDirty = (9L & dirty) != 0L;
        boolean titleDirty = (0xAL & dirty) != 0L;
        boolean checkDirty = (dirty & 0xCL) != 0L;
        boolean visible = false;
        if (checkDirty) {
            // safeUnbox treats a null checked value as false.
            visible = ViewDataBinding.safeUnbox(checked);
        }

        if (clickDirty) {
            this.frameLayout.setOnClickListener(listener);
        }
        if (titleDirty) {
            // The title string is the value given to loadThumbnail for the avatar view.
            ClassDescriptorFactory.loadThumbnail(this.avatarView, title);
        }
        if (checkDirty) {
            ClassDescriptorFactory.setVisible(this.imageView, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 5, 37 and 24 are the click listener, title and checked variables. Any other id
        // returns false, so the caller can see the variable was not handled here.
        if (5 == variableId) {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else if (37 == variableId) {
            this.title = (String) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (24 != variableId) {
            return false;
        } else {
            this.checked = (Boolean) value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        return true;
    }
}
