/*
 * Immutable Lottie model entry holding a name, a list of shapes and a hidden flag. createAnimation
 * wraps it in a PathGroup, and toString lists its shapes for debugging.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements AnimationFactory {
    public final List shapes;
    public final boolean hidden;
    public final String name;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final ListChangeListener createAnimation(com.airbnb.lottie.LottieDrawable lottieDrawable, LottieContext baseLayer, BaseLayer shapeGroup) {
        // The parameter named shapeGroup is a BaseLayer and is passed second; this model comes
        // third.
        return new PathGroup(lottieDrawable, shapeGroup, this, baseLayer);
    }

    @Override
    public final String toString() {
        // An empty list prints as "[]", and a null shapes list throws NullPointerException here.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
