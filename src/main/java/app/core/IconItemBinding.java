/*
 * Data binding for a layout with an icon image and a label. The constructor maps the root and two
 * id-tagged views into slots, hands the two views to ImageTextBinding and schedules one rebind.
 * The layout has no variables, so the dirty flag only tracks whether that first pass has run.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public final class IconItemBinding extends ImageTextBinding {

    /**
     * Maps view ids to slots in the binding array. Slot 0 is kept for the root, which is why
     * mapBindings is given three slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_icon, 1);
        sViewsWithIds.put(R.id.text_view_icon, 2);
    }

    public long mDirtyFlags = -1L;

    public IconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag and registers this binding on the root view so the binding
        // can be found from that view later.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 means a rebind is pending. executeBindings sets it back to zero, and
            // hasPendingBindings reports true until then.
            mDirtyFlags = 1L;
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
        // No variables are declared, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
