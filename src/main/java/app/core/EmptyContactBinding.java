/*
 * Data binding for an empty-contacts view: a LinearLayout root holding one ImageView that shows
 * the empty-contact drawable. It has no variables, so mDirtyFlags only ever uses bit 1.
 * invalidateAll sets that bit, executeBindings clears it and loads the image, and
 * hasPendingBindings checks it under the same lock.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import obrolix.ClassDescriptorFactory;

public final class EmptyContactBinding extends SecondaryBindingBase {
    /**
     * Guarded by this object's monitor. The value -1 marks everything dirty during construction
     * until invalidateAll narrows it to 1.
     */
    public long mDirtyFlags;
    public final ImageView emptyImage;

    public EmptyContactBinding(@NotNull DataBindingComponent dataBindingComponent, @NotNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Expects exactly two bound views: index 0 is the root LinearLayout and index 1 the
        // ImageView.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.emptyImage = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // Schedules the first bind, which loads the drawable into the image.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means an invalidate that arrives during binding
            // sets the bit again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 set means the image has not been loaded since the last invalidate.
        if ((dirtyFlags & 1) != 0) {
            ImageView view = this.emptyImage;
            // Only the drawable argument is non-null; it is resolved from the view's own context.
            ClassDescriptorFactory.loadImage(view, null, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.img_empty_contact), null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
