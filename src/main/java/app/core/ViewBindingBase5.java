package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase5 extends ViewDataBinding {
    public final View contentView;

    /**
     * Passes 0 locally observed fields. The third argument becomes contentView.
     */
    public ViewBindingBase5(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.contentView = view2;
    }
}
