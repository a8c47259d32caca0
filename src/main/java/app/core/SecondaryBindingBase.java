/*
 * Abstract data-binding base with no members of its own; it forwards its three constructor
 * arguments to ViewDataBinding unchanged.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SecondaryBindingBase extends ViewDataBinding {

    public SecondaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
