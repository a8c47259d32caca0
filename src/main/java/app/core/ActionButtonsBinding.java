/*
 * Binds three click listeners and a window-insets padding step to an action bar layout, using
 * dirty bits to track what changed. Each setter stores its listener, sets its own bit, notifies
 * its property id and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock and reapplies only the views whose bit, or the full-refresh bit 8, is set. Listeners are
 * attached through ClassDescriptorFactory.setThrottledClickListener, and the padding through
 * applyWindowInsetsPadding, which runs only on a full refresh.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import obrolix.ClassDescriptorFactory;

public final class ActionButtonsBinding extends ActionBarBinding {

    /**
     * Bit 1 is the close listener, 2 the back listener, 4 the action listener and 8 a full
     * refresh; every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the layout; no include layouts or view id map are
        // passed, so both arguments are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1],
                bindingComponent);
        // Starts with every bit set before invalidateAll narrows it to 8; either way the first
        // executeBindings touches every view.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.closeView.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the views get their listeners and padding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 8 alone already selects every branch in
            // executeBindings: masks 9, 10, 12 and 8 all include it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 34, 32 and 33 map to close, back and action. Any other id returns false, telling the
        // caller the variable is not part of this layout. A value of another type fails the cast.
        if (34 == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        } else if (32 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (33 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // The id passed here is the same one setVariable uses for this listener.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs after this point sets a
            // fresh bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener closeClickListener = this.closeClickListener;
        View.OnClickListener backClickListener = this.backClickListener;
        View.OnClickListener actionClickListener = this.actionClickListener;
        // Masks 9, 10 and 12 each combine one listener bit with the full-refresh bit. For example,
        // after only setBackClickListener the flags are 2, so only 10 & 2 is nonzero and only
        // titleView is rebound.
        long dirtyFlag = 9 & dirtyFlags;
        long dirtyFlag2 = 10 & dirtyFlags;
        long dirtyFlag3 = dirtyFlags & 12;
        if (dirtyFlag3 != 0) {
            ClassDescriptorFactory.setThrottledClickListener(this.iconView, actionClickListener);
        }
        if ((8 & dirtyFlags) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.contentLayout);
        }
        if (dirtyFlag2 != 0) {
            ClassDescriptorFactory.setThrottledClickListener(this.titleView, backClickListener);
        }
        if (dirtyFlag != 0) {
            ClassDescriptorFactory.setThrottledClickListener(this.closeView, closeClickListener);
        }
    }

}
