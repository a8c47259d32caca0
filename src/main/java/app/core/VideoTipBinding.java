/*
 * Data binding for a video tip layout with a StyledPlayerView, a content text view and a got-it
 * text view. A static table assigns their ids to slots 1 to 3 of a four-slot array, and the
 * constructor passes slots 3 and 1 to the superclass. The dirty flag only records that a rebind
 * was requested, and executeBindings clears it without touching any view, since this binding holds
 * no variables.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class VideoTipBinding extends ViewBindingBase3 {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.videoView, 1);
        viewIds.put(R.id.tvContent, 2);
        viewIds.put(R.id.tvGotIt, 3);
    }

    public long dirtyFlags;

    public VideoTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private VideoTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (StyledPlayerView) bindings[1]);
        // -1 marks all bits pending until invalidateAll sets the flag to 1 two lines below.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus the three listed ids.
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only resets the flag, which keeps
            // hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
