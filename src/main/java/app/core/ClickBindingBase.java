/*
 * Abstract data binding base that adds one click listener field for subclasses; the constructor
 * only passes its arguments on to ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickBindingBase extends ViewDataBinding {
    public View.OnClickListener clickListener;

    public ClickBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
