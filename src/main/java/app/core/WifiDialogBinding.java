/*
 * Binding for a Wi-Fi dialog layout with a title, image, content text and got-it button, of which
 * only the got-it text view goes to DialogNoIapBinding. No view depends on any variable, so
 * executeBindings just clears the dirty flag that invalidateAll sets to 1.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public final class WifiDialogBinding extends DialogNoIapBinding {
    /**
     * Slot 0 is the root, matched by tag, so it has no id entry; the ids map to slots 1 to 4.
     */
    public static final SparseIntArray viewIdMapping = new SparseIntArray();
    public long dirtyFlags;

    public WifiDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the array size, covering slots 0 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMapping));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private WifiDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView) mapBindings[4]);
        // -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) mapBindings[2];
        TextView textView = (TextView) mapBindings[3];
        TextView textView3 = (TextView) mapBindings[1];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // setRootTag makes DataBindingUtil.getBinding on the root view return this binding.
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIdMapping.put(R.id.text_view_title, 1);
        viewIdMapping.put(R.id.image_view_wifi, 2);
        viewIdMapping.put(R.id.text_view_content, 3);
        viewIdMapping.put(R.id.text_view_got_it, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag without testing it is enough here, since no view depends on any
            // bit; afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, whatever the value, and nothing is stored.
        return true;
    }
}
