/*
 * Binds a title string and a click listener to a FrameLayout that holds one TextView. setVariable
 * stores a value under id 29 or 31, sets a dirty bit and requests a rebind. executeBindings then
 * copies only the dirty values onto the views.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding extends ButtonBinding {

    /**
     * Bit 1 marks the text, bit 2 the click listener and bit 4 a full invalidation; the initial -1
     * has every bit set.
     */
    public long dirtyFlags = -1;
    public final FrameLayout container;
    public final TextView titleView;

    public TextItemBinding(DataBindingComponent dataBindingComponent, View rootView) {
        super(dataBindingComponent, rootView, 0);
        FrameLayout layout;
        TextView title;
        // No id map is passed; slots 0 and 1 are read as the FrameLayout and the TextView.
        final Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, rootView, 2, null, null);
        layout = (FrameLayout) views[0];
        container = layout;
        layout.setTag(null);
        title = (TextView) views[1];
        titleView = title;
        title.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        View.OnClickListener listener;
        String titleText;
        boolean hasTitle;
        boolean hasListener;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        titleText = text;
        listener = clickListener;
        // Masks 5 and 6 both include bit 4, so after invalidateAll both views are refreshed. For
        // example, flags 2 updates only the listener, flags 1 only the text, and flags 4 both.
        hasTitle = (5 & flags) != 0;
        hasListener = (6 & flags) != 0;
        if (hasListener) {
            container.setOnClickListener(listener);
        }
        if (hasTitle) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids other than 29 and 31 return false, which tells the caller that the variable does not
        // belong to this layout.
        if (29 == variableId) {
            text = (String) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
            return true;
        }
        if (31 != variableId) {
            return false;
        }
        clickListener = (View.OnClickListener) value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
        return true;
    }
}
