/*
 * Abstract binding holding a container, a Lottie animation view and two text views for subclasses
 * to fill.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemLottieBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final LottieAnimationView lottieAnimationView;
    public final TextView title;
    public final TextView tvDescription;

    public ItemLottieBinding(Object bindingComponent, View view, TextView title, RelativeLayout container, LottieAnimationView lottieAnimationView, TextView tvDescription) {
        // 0 tells ViewDataBinding that no observable local fields are tracked. The view arguments
        // arrive in a different order from the field declarations.
        super(bindingComponent, view, 0);
        this.title = title;
        this.container = container;
        this.lottieAnimationView = lottieAnimationView;
        this.tvDescription = tvDescription;
    }
}
