/*
 * Abstract data-binding base for a layout holding an ImageView inside a ConstraintLayout, with an
 * ItemIap model that subclasses fill through bindModel.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ItemIap model;

    public final ConstraintLayout rootLayout;

    public ImageLayoutBinding(Object bindingComponent, View view, ImageView imageView, ConstraintLayout layout) {
        // Local field count 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.rootLayout = layout;
    }

    public abstract void bindModel(ItemIap model);
}
