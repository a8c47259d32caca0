/*
 * Abstract data-binding base that keeps one content view as a final field and passes 0 to
 * ViewDataBinding, so it observes no local fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase5 extends ViewDataBinding {
    public final View contentView;

    public ViewBindingBase5(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
