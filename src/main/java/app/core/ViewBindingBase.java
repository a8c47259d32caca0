/*
 * Abstract ViewDataBinding base that passes its three constructor arguments unchanged to the
 * superclass.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object object, View view, int n) {
        super(object, view, n);
    }
}
