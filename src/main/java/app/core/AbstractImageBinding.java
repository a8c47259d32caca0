/*
 * Base data-binding class for a layout that exposes one ImageView and a click listener slot.
 * Passing 0 to the superclass means it tracks no observable fields.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public View.OnClickListener mClickListener;

    public AbstractImageBinding(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}
