/*
 * Abstract data-binding base that adds nothing to ViewDataBinding, passing the component, root and
 * local field count straight through.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PrimaryBindingBase extends ViewDataBinding {

    public PrimaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
