/*
 * Abstract data-binding base that gives subclasses the layout's ad FrameLayout and tracks no
 * observable fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public FrameBinding(Object bindingComponent, View view, FrameLayout adContainer) {
        // The 0 is the count of observable local fields, so no field listeners are registered.
        super(bindingComponent, view, 0);
        this.adContainer = adContainer;
    }
}
