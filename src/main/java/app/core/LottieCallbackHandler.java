/*
 * Ties an animation made by a shape content factory to a Lottie drawable: the constructor adds the
 * animation to the composite layer and subscribes to it, so each update invalidates the drawable.
 */
package app.core;

import java.util.List;

public final class LottieCallbackHandler implements InvalidateListener, ListChangeListener {
    public ContentState contentState;
    public final com.airbnb.lottie.OooO0O0 drawable;
    public final BlurKeyframes animator;

    public LottieCallbackHandler(com.airbnb.lottie.OooO0O0 lottieDrawable, CompositeLayer compositeLayer, ShapeContentFactory shapeContentFactory) {
        this.drawable = lottieDrawable;
        this.animator = shapeContentFactory.shape.createAnimation();
        compositeLayer.addAnimation(this.animator);
        this.animator.addUpdateListener(this);
    }

    @Override public final void perform() {
        this.drawable.invalidateSelf();
    }

    @Override public final void mergeLists(List previousValue, List newValue) {
    }

    // Remainder of dividend / divisor, rounded toward negative infinity
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // For -7 and 3, the quotient is -2; the signs differ and -2 * 3 is not -7, so it becomes
        // -3 and the result is -7 - (-9) = 2.
        return dividend - ((dividend ^ divisor) < 0 && quotient * divisor != dividend ? quotient - 1 : quotient) * divisor;
    }
}
