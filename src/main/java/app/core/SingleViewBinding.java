/*
 * Abstract data binding with no observed fields (0 is passed to the superclass) that keeps one
 * extra View.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View rootView;

    public SingleViewBinding(Object object, View rootView, View sink) {
        super(object, rootView, 0);
        // rootView holds the third argument, sink, and not the view passed to the superclass.
        this.rootView = sink;
    }
}
