/*
 * Abstract binding base for a screen with an Epoxy list, included header and action-bar bindings,
 * a root layout, a Lottie animation and a divider, all kept as final fields.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class RecyclerLottieBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;
    public final HeaderBinding header;
    public final ActionBarBinding footer;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final View divider;

    public RecyclerLottieBinding(Object bindingComponent, View view, EpoxyRecyclerView recyclerView, HeaderBinding header, ActionBarBinding footer, ConstraintLayout rootLayout, LottieAnimationView animationView, View divider) {
        // A local field count of 2 reserves two observable slots in the base binding, which
        // subclass code must fill and watch.
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.header = header;
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.divider = divider;
    }
}
