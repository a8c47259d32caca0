/*
 * Maps a dialog layout's views into the fields of its superclass. A static table gives each view
 * id a slot in the array that ViewDataBinding.mapBindings fills, and the private constructor casts
 * those slots into the superclass constructor. There are no bound variables, so rebinding only
 * tracks one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdPromptBinding extends DialogUnlockItemBinding {
    /**
     * Slot 0 is reserved for the root view, so the six ids take slots 1 to 6.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), and the constructor's invalidateAll then sets it to 1; any
     * non-zero value means a pass is pending.
     */
    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.text_view_title, 1);
        idIndexMap.put(R.id.ivClose, 2);
        idIndexMap.put(R.id.image_view_content, 3);
        idIndexMap.put(R.id.imgVideo, 4);
        idIndexMap.put(R.id.text_view_watch_ads, 5);
        idIndexMap.put(R.id.text_view_GoPremium, 6);
    }

    public AdPromptBinding(DataBindingComponent component, View view) {
        // Asks for 7 slots: the root plus the six ids in the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, idIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private AdPromptBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                ((RoundedImageView) bindings[3]),
                ((ImageView) bindings[4]),
                ((ImageView) bindings[2]),
                ((LinearLayout) bindings[6]),
                ((LinearLayout) bindings[5]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view after its own tag has been cleared.
        setRootTag(view);
        // Marks the binding dirty, so hasPendingBindings stays true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every variable id and returns true without storing anything.
        return true;
    }
}
