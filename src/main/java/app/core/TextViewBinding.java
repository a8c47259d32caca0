/*
 * A data binding for a frame holding one TextView: setting the text variable marks it dirty and
 * requests a rebind, and executeBindings later copies the text into the view. mDirtyFlags, guarded
 * by synchronizing on this, records what changed between these calls.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextViewBinding extends TextLayoutBinding {
    /**
     * Bit 1 means the text changed and bit 2 a full refresh; the constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;
    public final TextView tvNumberOfLine;

    public TextViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Maps the layout's two views, index 0 the root frame and 1 the text view, whose tags are
        // then cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvNumberOfLine = (TextView) bindings[1];
        this.tvNumberOfLine.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        final boolean variableSet;
        // Only variable id 42 is accepted; any other id returns false, telling the caller the
        // variable is not part of this binding.
        if (42 == variableId) {
            this.text = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(42);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        String text;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a setVariable during this pass sets
            // them again and requests another rebind.
            this.mDirtyFlags = 0;
        }
        text = this.text;
        // Mask 3 applies the text after either a text change or a full refresh.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvNumberOfLine, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
