/*
 * Abstract data binding base that only forwards the binding component, root view and local field
 * count to ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    
    public BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
