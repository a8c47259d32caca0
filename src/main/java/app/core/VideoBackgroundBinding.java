/*
 * Binding for a layout with a background image and a player view and no bound expressions. The
 * constructor maps three views, checks the two child types by casting and clears the root's tag;
 * invalidateAll sets bit 2 and requests a rebind, and executeBindings only clears that bit.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class VideoBackgroundBinding extends ViewBindingBase {
    /**
     * ivBackground goes to slot 1 and videoView to slot 2; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.ivBackground, 1);
        VIEWS_WITH_IDS.put(R.id.videoView, 2);
    }

    public VideoBackgroundBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEWS_WITH_IDS));
    }

    private VideoBackgroundBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields, which is why onFieldChange
        // always returns false.
        super(component, view, 0);
        ImageView background = (ImageView) bindings[1];
        StyledPlayerView playerView = (StyledPlayerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable 28 is accepted but not bound to any view in this layout.
        if (28 == variableId) {
            // Only null passes; any other value throws ClassCastException.
            if (value != null) throw new ClassCastException();
            handled = true;
        } else {
            // False tells the caller this layout has no variable with that id.
            handled = false;
        }
        return handled;
    }
}
