/*
 * Declares a single hook that builds a ListChangeListener from a Lottie drawable, a context and a
 * layer.
 */
package app.core;

public interface AnimationFactory {

    public ListChangeListener createAnimation(com.airbnb.lottie.LottieDrawable lottieDrawable, LottieContext composition, BaseLayer layer);
}
