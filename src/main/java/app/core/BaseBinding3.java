/*
 * An abstract data binding base that passes its three constructor arguments straight to
 * ViewDataBinding and adds nothing else.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Skeleton data binding base class.
 */
public abstract class BaseBinding3 extends ViewDataBinding {
    public BaseBinding3(Object rootOrChild, View rootView, int i) {
        super(rootOrChild, rootView, i);
    }
}
