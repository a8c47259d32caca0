/*
 * Abstract data binding base that keeps one extra view reference, contentView, beside the root,
 * and observes no local fields.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {
    @NonNull
    public final View contentView;

    public SingleViewBinding2(Object bindingComponent, View view, View contentView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
    }
}
