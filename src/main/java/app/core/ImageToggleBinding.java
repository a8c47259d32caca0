/*
 * Data binding for a frame layout whose icon visibility follows the enabled variable. setVariable
 * stores the value and sets a dirty bit, and invalidateAll marks a full rebind. executeBindings
 * takes the bits and clears them, then applies visibility only if a relevant bit was set. The
 * bindingFlags word is shared by these methods and guarded by synchronizing on this.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import obrolix.ClassDescriptorFactory;

public final class ImageToggleBinding extends BaseFrameBinding
{
    /**
     * Bit 0x1 marks enabled as changed, and bit 0x2 marks a full rebind.
     */
    public long bindingFlags = -1L;
    public final ImageView icon;
    
    public ImageToggleBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ImageToggleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            bindingFlags = this.bindingFlags;
            // The flags are copied and reset inside the lock, so a setVariable that arrives later
            // sets a fresh bit and schedules its own rebind.
            this.bindingFlags = 0L;
        }
        final Boolean enabled = this.enabled;
        // Mask 0x3 covers both bits. After invalidateAll the flags are 2, so n is 2 and visibility
        // is applied; safeUnbox turns a null enabled into false.
        final long n = bindingFlags & 0x3L;
        boolean b = n != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        if (n != 0L) {
            ClassDescriptorFactory.setVisible(this.icon, b);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.bindingFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.bindingFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b2;
        // Only variable id 19 is handled; any other id returns false, telling the caller that this
        // binding does not hold that variable.
        if (19 == n) {
            this.enabled = (Boolean) o;
            synchronized (this) {
                this.bindingFlags |= 0x1L;
            }
            this.notifyPropertyChanged(19);
            super.requestRebind();
            b2 = true;
        }
        else {
            b2 = false;
        }
        return b2;
    }
}
