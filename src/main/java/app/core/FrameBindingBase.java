/*
 * Abstract data-binding base for a layout whose one bound view is a FrameLayout, exposed to
 * subclasses as container.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBindingBase(Object _bindingComponent, View _root, FrameLayout container
            ) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
