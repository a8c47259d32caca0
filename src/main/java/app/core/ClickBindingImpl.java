/*
 * Binds three click listeners and window-inset padding onto a header layout using data binding's
 * dirty-bit scheme. Each setter stores a listener, sets one bit in dirtyFlags under the instance
 * lock, notifies the property and requests a rebind. executeBindings later snapshots and clears
 * the bits, then reapplies only the bindings whose mask intersects the snapshot. Bit 1 tracks the
 * close listener, bit 2 the field written by setLeftClickListener, bit 4 the field written by
 * setRightClickListener, and bit 8 a full invalidation that every mask includes.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import obrolix.ClassDescriptorFactory;

public final class ClickBindingImpl extends HeaderBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public ClickBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Finds five views by their binding tags; no id table is passed, so every slot comes from
        // tagged views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // Bound views are mapped first so they can be handed to the superclass
    private ClickBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, 1 the container, 2 and 3 the two icons, and 4 the title; the casts
        // assume the layout matches this order.
        super(view, (ImageView) objArr[2], (ImageView) objArr[3], (TextView) objArr[4], (ConstraintLayout) objArr[1], dataBindingComponent);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Flag 8 matches every mask in executeBindings, so the first pass applies all three
        // listeners and the inset padding.
        invalidateAll();
    }

    @Override
    public final void setLeftClickListener(View.OnClickListener onClickListener) {
        // Writes the rightClickListener field and bit 2; executeBindings applies that field to
        // titleText.
        this.rightClickListener = onClickListener;
        // Bits are set under the same lock that executeBindings uses to read and clear them, so a
        // change made during a pass stays pending for the next one.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 32 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setRightClickListener(View.OnClickListener onClickListener) {
        // Writes the leftClickListener field and bit 4, which executeBindings applies to leftIcon.
        this.leftClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setCloseClickListener(View.OnClickListener onClickListener) {
        this.closeClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        long dirtyFlags;
        // Snapshots and clears in one locked step; bits set after this point trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.closeClickListener;
        View.OnClickListener rightClickListener = this.rightClickListener;
        View.OnClickListener leftClickListener = this.leftClickListener;
        // Mask 9 is bit 1 or bit 8, so rightIcon gets the close listener only when that listener
        // changed or everything was invalidated.
        l = 9L & dirtyFlags;
        // Mask 0xA is bit 2 or bit 8 and guards the titleText listener.
        boolean anyTrue = (0xAL & dirtyFlags) != 0L;
        // Mask 0xC is bit 4 or bit 8. For example, after only setRightClickListener the snapshot
        // is 4, so only this branch runs and the other three views keep their current bindings.
        if ((0xCL & dirtyFlags) != 0L) {
            ClassDescriptorFactory.setThrottledClickListener(this.leftIcon, leftClickListener);
        }
        if (l != 0) {
            ClassDescriptorFactory.setThrottledClickListener(this.rightIcon, onClickListener);
        }
        // Inset padding depends on no variable, so only a full invalidation (bit 8) reapplies it.
        if ((dirtyFlags & 8L) != 0) {
            ClassDescriptorFactory.applyWindowInsetsPadding(this.container);
        }
        if (anyTrue) {
            ClassDescriptorFactory.setThrottledClickListener(this.titleText, rightClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; each of them is covered by 8
            // in every mask anyway.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i2) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean onClickListener;
        onClickListener = true;
        // Ids 32 to 34 map to the three setters, and a non-listener object throws
        // ClassCastException. Any other id returns false to signal the variable is not handled
        // here.
        switch (variableId) {
            case 32:
                setLeftClickListener((View.OnClickListener) object);
                return onClickListener;
            case 33:
                setRightClickListener((View.OnClickListener) object);
                return onClickListener;
            case 34:
                setCloseClickListener((View.OnClickListener) object);
                return onClickListener;
            default:
                return false;
        }
    }
}
