/*
 * Binds a text label to the one TextView of a layout whose root is a LinearLayout. setVariable
 * stores the value, sets a dirty bit and requests a rebind; executeBindings later takes and clears
 * the bits and writes the text when the label or everything is dirty.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends ClickableItemBinding {
    /**
     * Dirty bits: 1 means the label changed, 4 a full rebind; starts as all ones until the
     * constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public final TextView textView;

    public SingleTextBinding(DataBindingComponent component, View view) {
        // Two slots, and no id map is passed: slot 0 is the root, slot 1 the TextView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private SingleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String text;
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        text = super.label;
        // Mask 5 covers bits 1 and 4: after setting the label flags is 1 and 1 & 5 = 1, so the
        // text is written; flags 0 writes nothing.
        if ((flags & 5L) != 0L)
            TextViewBindingAdapter.setText(textView, text);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 27 is the label text, 31 the click listener.
        if (27 == variableId) {
            super.label = (String) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        } else {
            if (31 != variableId)
                return false;
            // Storing the listener sets no dirty bit and requests no rebind.
            super.clickListener = (View.OnClickListener) value;
        }
        return true;
    }
}
