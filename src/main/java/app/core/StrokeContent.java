/*
 * Draws one stroke of an animated layer with a keyframed color and an optional color filter. The
 * constructor hands cap, join, miter, opacity, width and dash settings to the superclass and keeps
 * the name and hidden flag. It then builds the color animation, subscribes to its updates and
 * registers it with the layer so the layer drives its progress. dispatchValue lets callers
 * override the color or add, replace or remove a filter animation. drawShape reads both animations
 * into the paint before the superclass draws.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

public final class StrokeContent extends StrokeContent3 {

    public final String name;
    public final boolean hidden;
    public final AnimationValueEvaluator colorAnimation;
    /**
     * Null while no color filter is set; dispatchValue replaces or clears it.
     */
    public ColorFilterAnimation colorFilterAnimation;
    public final CompositeLayer layer;

    public StrokeContent(com.airbnb.lottie.OooO0O0 lottieDrawable, CompositeLayer layer, StrokeContent2 shapeStroke) {
        super(
                lottieDrawable,
                layer,
                shapeStroke.lineCap.toPaintCap(),
                shapeStroke.lineJoin.toPaintJoin(),
                shapeStroke.miterLimit,
                shapeStroke.opacity,
                shapeStroke.width,
                shapeStroke.dashPattern,
                shapeStroke.dashOffset
        );

        this.layer = layer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        KeyframeAnimation createAnimation = shapeStroke.color.createAnimation();
        colorAnimation = (AnimationValueEvaluator) createAnimation;
        // Subscribing and adding to the layer must both happen: the layer advances the animation's
        // progress, and the listener lets this content react to each change.
        createAnimation.addUpdateListener(this);
        layer.addAnimation(createAnimation);
    }

    @Override
    public final void dispatchValue(KeyframeValueHolder lottieValueCallback, Object obj) {
        super.dispatchValue(lottieValueCallback, obj);
        PointF point = DrawingDefaults.TEMP_POINT_A;
        // Property keys are compared by identity against the boxed key.
        Integer strokeColorKey = 2;
        KeyframeAnimation colorKeyframeAnimation = colorAnimation;
        // The boxed key comes from Integer.valueOf(2), which is cached, so an autoboxed 2 from the
        // caller is the same object and matches here.
        if (obj == strokeColorKey) {
            colorKeyframeAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == DrawingDefaults.COLOR_FILTER) {
            ColorFilterAnimation baseKeyframeAnimation = colorFilterAnimation;
            CompositeLayer baseLayer = layer;
            // The old filter animation is taken off the layer first, so the layer stops advancing
            // an animation this content no longer reads.
            if (baseKeyframeAnimation != null) {
                baseLayer.removeAnimation(baseKeyframeAnimation);
            }

            // A null callback clears the filter; otherwise a new animation wraps the callback and
            // is subscribed and registered like the color animation.
            if (lottieValueCallback == null) {
                colorFilterAnimation = null;
            } else {
                ColorFilterAnimation valueCallbackKeyframeAnimation = new ColorFilterAnimation(lottieValueCallback, null);
                colorFilterAnimation = valueCallbackKeyframeAnimation;
                valueCallbackKeyframeAnimation.addUpdateListener(this);
                baseLayer.addAnimation(valueCallbackKeyframeAnimation);
            }
        }
    }

    @Override
    public final void drawShape(Canvas canvas, Matrix matrix, int i, ShadowParams shadowParams) {
        if (!hidden) {
            AnimationValueEvaluator baseKeyframeAnimation = colorAnimation;
            // The color is computed from the current keyframe and progress on each draw, so it
            // follows the layer's animation.
            paint.setColor(baseKeyframeAnimation.evaluateInt(baseKeyframeAnimation.getKeyframe(), baseKeyframeAnimation.getProgress()));
            ColorFilterAnimation baseKeyframeAnimation2 = colorFilterAnimation;
            if (baseKeyframeAnimation2 != null) {
                paint.setColorFilter((ColorFilter) baseKeyframeAnimation2.getValue());
            }
            // The superclass draws the path with the paint configured above; a hidden stroke skips
            // all of it and draws nothing.
            super.drawShape(canvas, matrix, i, shadowParams);
        }
    }

    @Override
    public final String getName() {
        return name;
    }
}
