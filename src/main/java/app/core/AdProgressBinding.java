/*
 * Data binding for a layout with an ad container, a close button, a circular progress view, a
 * bottom layout and two progress bars. The public constructor has ViewDataBinding.mapBindings
 * collect the views into an array whose slots come from viewIndexMap, then hands those views to
 * the superclass and calls invalidateAll. invalidateAll sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock, and when bit 0x1 was
 * set it passes layoutBottom to ClassDescriptorFactory.applyWindowInsetsPadding. The layout
 * declares no variables and observes no fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.customview.CircularStrokeProgressView;
import obrolix.ClassDescriptorFactory;

public final class AdProgressBinding extends DialogInterFull2Binding {

    // ---------------------------------------------------------------------
    // View binding map
    // ---------------------------------------------------------------------
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Maps view ids to slots in the mapBindings array. Slots 0 (root) and 1 (layoutBottom) are
        // not listed here. The constructor casts each slot to a fixed view type, so a slot number
        // changed here must change there as well.
        viewIndexMap.put(R.id.adContainer, 2);
        viewIndexMap.put(R.id.ivClose, 3);
        viewIndexMap.put(R.id.circularProgressBar, 4);
        viewIndexMap.put(R.id.layoutBottom, 5);
        viewIndexMap.put(R.id.progress1, 6);
        viewIndexMap.put(R.id.progress2, 7);
    }

    // ---------------------------------------------------------------------
    // Dirty flags
    // ---------------------------------------------------------------------
    public long dirtyFlags = -1L;

    // ---------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------
    public AdProgressBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Delegates so the view array is built once and handed to the private constructor, which
        // reads its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private AdProgressBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots in argument order are 2, 4, 3, 1, 6 and 7. A slot whose view has a different type
        // throws ClassCastException. A slot holding the wrong view of the right type binds
        // silently.
        super(
                bindingComponent,
                root,
                (FrameLayout) bindings[2],
                (CircularStrokeProgressView) bindings[4],
                (ImageView) bindings[3],
                (FrameLayout) bindings[1],
                (ProgressBar) bindings[6],
                (ProgressBar) bindings[7]
        );

        // The tags of the two views that have no id entry are cleared once the array has been
        // built.
        this.layoutBottom.setTag(null);

        // Root layout
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets bit 0x1 and schedules the first executeBindings, so layoutBottom goes through
        // applyWindowInsetsPadding at least once after construction.
        invalidateAll();
    }

    private static Object[] mapBindings(
            DataBindingComponent component,
            View root
    ) {
        // 8 is the slot count (0 to 7). null means the layout has no included layouts.
        return ViewDataBinding.mapBindings(
                component,
                root,
                8,
                null,
                viewIndexMap
        );
    }

    // ---------------------------------------------------------------------
    // ViewDataBinding lifecycle
    // ---------------------------------------------------------------------
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. An invalidateAll that runs
        // concurrently either lands before the copy and is handled in this pass, or lands after it
        // and leaves a pending bit for the next pass.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 0x1 is the only bit any method here sets, so this call runs once per invalidateAll.
        if ((dirty & 0x1L) != 0L) {
            ClassDescriptorFactory.applyWindowInsetsPadding(
                    this.layoutBottom
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock as executeBindings and invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // ---------------------------------------------------------------------
    // Setters
    // ---------------------------------------------------------------------
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No generated variables in this layout
        return true;
    }

    /**
     * No field is observed, so every id returns false and no change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Assigns rather than ORs the flags. Because 0x1 is the only bit that is read, nothing pending
     * is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
