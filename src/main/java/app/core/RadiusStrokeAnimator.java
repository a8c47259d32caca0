/*
 * Builds a 350 ms accelerate-decelerate ValueAnimator whose updates go to an AnimatorUpdateHandler
 * for this object, and makes int PropertyValuesHolders for it. The radius holders move between the
 * full radius and half of it, and the stroke holders between 0 and the radius. Each has a fixed
 * property name, with a _REVERSE name for the backward direction.
 */
package app.core;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class RadiusStrokeAnimator extends AnimationHolder {
    public BoundsHolder animationConfig;
    public int radius;
    public int strokeWidth;

    public RadiusStrokeAnimator(AnimationCallback callback) {
        super(callback);
    }

    @Override public Animator createAnimator() {
        return createDefaultAnimator();
    }

    @Override public ValueAnimator createDefaultAnimator() {
        ValueAnimator anim = new ValueAnimator();
        anim.setDuration(350);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        // The handler is built with this object and the case value 1, passed as given.
        anim.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        return anim;
    }

    public PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int start, end;
        String propName;
        if (reverse) {
            propName = "ANIMATION_RADIUS_REVERSE";
            // Integer division rounds down: radius 9 gives 4, so reverse runs 4 to 9 and forward 9
            // to 4.
            start = radius / 2;
            end = radius;
        } else {
            propName = "ANIMATION_RADIUS";
            start = radius;
            end = radius / 2;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propName, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    public PropertyValuesHolder createStrokeHolder(boolean reverse) {
        int start, end;
        String propName;
        if (reverse) {
            propName = "ANIMATION_STROKE_REVERSE";
            // Both directions are bounded by radius: radius 9 runs 0 to 9 forward and 9 to 0 in
            // reverse.
            start = radius;
            end = 0;
        } else {
            propName = "ANIMATION_STROKE";
            start = 0;
            end = radius;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propName, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
