package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three included layout bindings under one root.
 */
public abstract class ThreeItemBinding extends ViewDataBinding {
    @NonNull
    public final LottieSplashBinding includeHeader;
    @NonNull
    public final ChristmasSplashBinding includeAnim;
    @NonNull
    public final ViewLottieBinding viewActionLottie;

    public ThreeItemBinding(Object data, View root, LottieSplashBinding headerSection, ChristmasSplashBinding animationSection, ViewLottieBinding actionView) {
        // Reserves three observable local fields in the base binding.
        super(data, root, 3);
        this.includeHeader = headerSection;
        this.includeAnim = animationSection;
        this.viewActionLottie = actionView;
    }
}
