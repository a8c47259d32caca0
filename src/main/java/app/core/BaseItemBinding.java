/*
 * Abstract data-binding base for an item row that keeps one fixed icon view and mutable fields for
 * text, state flags and a click listener.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public Boolean checked;
    public View.OnClickListener clickListener;
    public Boolean enabled;
    public final ImageView iconView;
    public String label;
    public String subtitle;
    public String title;
    public Boolean visible;
    public Boolean selected;

    public BaseItemBinding(Object bindingComponent, View view,
                           ImageView iconView) {
        // Zero local fields are passed, so the base binding observes no fields of its own.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
    }
}
