/*
 * Abstract ViewDataBinding base holding one public, mutable View.OnClickListener; its constructor
 * passes all arguments straight to ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickBindingBase2 extends ViewDataBinding {
    public View.OnClickListener clickListener;

    public ClickBindingBase2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
