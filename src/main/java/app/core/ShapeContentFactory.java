/*
 * Stores a state source and builds a LottieCallbackHandler from the Lottie object, the layer and
 * this factory whenever an animation is requested.
 */
package app.core;

public final class ShapeContentFactory implements AnimationFactory
{
    public final StateSource shape;
    
    public ShapeContentFactory(final String s, final ValueGroupAnimatorController shape) {
        this.shape = shape;
    }
    
    @Override
    public final ListMerger createAnimation(final com.airbnb.lottie.OooO0O0 lottie, final AnimationContext animationContext, final BaseLayer baseLayer) {
        return new LottieCallbackHandler(lottie, baseLayer, this);
    }
}
