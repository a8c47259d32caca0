/*
 * Abstract binding base that adds nothing to ViewDataBinding beyond forwarding its three
 * constructor arguments.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    public ViewBindingBase2(Object object0, View view0, int v) {
        super(object0, view0, v);
    }
}
