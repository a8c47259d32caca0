/*
 * Builds a drop-style indicator animation from five integer animators whose updates go into a
 * shared IntTriple, which is then passed to the callback owner. animate() rebuilds the inherited
 * animator only when one of its five arguments differs from the cached fields. The pieces are
 * arranged so that width runs for the whole duration, while height and radius move out during the
 * first half and come back during the second half. Each piece gets a DropValueUpdater bound to
 * this object.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.core.AnimationCallback;
import app.core.AnimatorController;
import app.core.IntTriple;

public final class DropAnimation extends AnimatorController {
    /**
     * Shared output slots that every DropValueUpdater of this animation writes into; the same
     * instance is handed to the owner on each update.
     */
    public IntTriple values;

    public int startWidth;

    public int endWidth;

    public int startHeight;

    public int endHeight;
    public int radius;

    @Override
    public final Animator createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    public final ValueAnimator createValueAnimator(int startValue, int endValue, long duration, DropAnimation$AnimationType type) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{startValue, endValue});
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new DropValueUpdater(this, type));
        return animator;
    }

    public final void animate(int startWidth, int endWidth, int startHeight, int endHeight, int radius) {
        // The cached fields start at zero, so a first call with all-zero arguments builds nothing,
        // and a repeated call with unchanged arguments keeps the animator already built.
        if (this.startWidth != startWidth
                || this.endWidth != endWidth
                || this.startHeight != startHeight
                || this.endHeight != endHeight
                || this.radius != radius) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animator = animatorSet;
            this.startWidth = startWidth;
            this.endWidth = endWidth;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            this.radius = radius;
            // The integer cast truncates: radius 10 gives 6.666, stored as 6, and radius 12 gives
            // 8.
            int reduceRadius = (int) (radius / 1.5);
            long widthDuration = this.durationMs;
            // With durationMs 400, width runs 400 ms while height and radius each run 200 ms out
            // and 200 ms back, so all of them end together.
            long heightDuration = this.durationMs / (long) 2;
            long radiusDuration = this.durationMs / (long) 2;
            ValueAnimator widthAnim = createValueAnimator(startWidth, endWidth, widthDuration, DropAnimation$AnimationType.Width);
            ValueAnimator heightAnim = createValueAnimator(startHeight, endHeight, heightDuration, DropAnimation$AnimationType.Height);
            ValueAnimator radiusAnim = createValueAnimator(radius, reduceRadius, radiusDuration, DropAnimation$AnimationType.Radius);
            ValueAnimator heightAnimReversed = createValueAnimator(endHeight, startHeight, heightDuration, DropAnimation$AnimationType.Height);
            ValueAnimator radiusAnimReversed = createValueAnimator(reduceRadius, radius, radiusDuration, DropAnimation$AnimationType.Radius);

            ((AnimatorSet) animator).play(heightAnim).with((Animator) radiusAnim).with((Animator) widthAnim).before((Animator) heightAnimReversed).before((Animator) radiusAnimReversed);

        }
    }

    public DropAnimation(AnimationCallback listener) {
        super(listener);
        this.values = new IntTriple();
    }


}
