/*
 * Abstract data-binding base whose root is a ConstraintLayout, kept in rootLayout for subclasses.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
    public static final int stubId = 0;

    public BaseLayoutBinding2(Object bindingComponent, View view, ConstraintLayout layout) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.rootLayout = layout;
    }

    public final ConstraintLayout rootLayout;
}
