/*
 * Binds a user card. The public constructor has mapBindings collect three views from the root,
 * passes the avatar image and name text to AbstractItemBinding, and clears the tag of the
 * MaterialCardView at slot 0. Variables are ignored, so the only state is a dirty flag read and
 * written under the instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserCardBinding extends AbstractItemBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Avatar and name are found by id at slots 1 and 2; slot 0 is not in this map and is the
        // card whose tag the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAvatarUser, 1);
        viewIdMap.put(R.id.tvNameUser, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the flag is set, so hasPendingBindings is true until executeBindings clears
        // it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public UserCardBinding(DataBindingComponent componentBinding, View root) {
        // Passing 3 sizes the bindings array for slots 0 to 2.
        this(componentBinding, root, ViewDataBinding.mapBindings(componentBinding, root, 3, null, viewIdMap));
    }

    private UserCardBinding(DataBindingComponent componentBinding, View root, Object[] bindings) {
        super(componentBinding, root, (RoundedImageView) bindings[1], (TextView) bindings[2]);
        // -1 sets all bits, so everything counts as dirty until the first binding pass.
        dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the -1 with 1 and schedules a binding pass.
        invalidateAll();
    }
}
