/*
 * Data binding for a promo app item: an image view showing a fixed promo drawable, and a root
 * ConstraintLayout that takes the bound click listener. Pending changes are kept as bits in
 * mDirtyFlags; invalidateAll and setVariable set them, and executeBindings consumes them under the
 * object lock.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import obrolix.ClassDescriptorFactory;

public final class PromoAppItemBinding extends AbstractImageBinding {

    public final ConstraintLayout mboundView0;

    public PromoAppItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 2 views under root: index 0 is the root ConstraintLayout and index 1
        // is the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PromoAppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // Tags are cleared once the views have been looked up, before any binding runs.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones start value, so the first pass both loads
        // the image and sets the listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings still applies the listener, because its
                // listener check masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the click listener variable
        if (5 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                // The OR keeps any pending 0x2 bit, so a listener change never drops a queued
                // image load.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            // Any other id is not handled here and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change made while bindings run
        // sets new bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        Drawable drawableImageViewAndroidDrawableDrawableResource0 = null;

        // Example: after setVariable(5, listener) the flags are 0x1, so this block is skipped and
        // only the listener is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            drawableImageViewAndroidDrawableDrawableResource0 = AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_promo_app_new);
            ClassDescriptorFactory.loadImage(this.imageView, null, null, null, null, drawableImageViewAndroidDrawableDrawableResource0, null, null, null);
        }
        // The 0x3 mask covers both bits, so the listener is set on the first full pass and after
        // every listener change; a null listener is applied as given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // Dirty flags: 0x1 click listener, 0x2 static image binding.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
