/*
 * Declares a data-binding base holding three nested bindings, each set once by the constructor.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageHeaderBindingBase first;
    @NonNull
    public final AnimatedItemBinding second;
    @NonNull
    public final ViewLottieBinding third;

    public ThreeItemBinding(Object data, View root, ImageHeaderBindingBase first, AnimatedItemBinding second, ViewLottieBinding third) {
        // 3 sizes the base class's observer slots, one per nested binding.
        super(data, root, 3);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
