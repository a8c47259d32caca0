/*
 * Abstract data-binding base for a layout that exposes a text value and a click listener as plain
 * public fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public String text;
    public View.OnClickListener clickListener;
}
