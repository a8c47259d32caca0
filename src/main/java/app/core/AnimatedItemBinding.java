/*
 * Abstract data-binding base for an item layout that holds three views fixed at construction: a
 * Lottie animation view, a text view and a divider view.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedItemBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final View dividerView;
    public final TextView textView;

    public AnimatedItemBinding(Object bindingComponent, View view,
                               LottieAnimationView animationView, TextView textView, View dividerView) {
        // The 0 passed up declares no observable local fields to the base binding.
        super(bindingComponent, view, 0);
        this.animationView = animationView;
        this.textView = textView;
        this.dividerView = dividerView;
    }
}
