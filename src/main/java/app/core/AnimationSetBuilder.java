/*
 * Produces animators for a square region centred on (centerX, centerY) with half-size offset.
 * createAnimator gives an empty AnimatorSet with an ease-in-out interpolator, and
 * createValueAnimator makes int animators whose updates go to a ValueAnimatorUpdater built with
 * this builder. seekToFraction scrubs the set's children. buildBounds reads the fields on every
 * call, so they must be set before it is used.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/** Builds value animations for bounds that grow or shrink around a center point. */
public class AnimationSetBuilder extends AnimatorController {
    public int offset;
    public boolean isExpanded;
    public int centerX, centerY;
    public final IntPair updateListener;

    public AnimationSetBuilder(final AnimationCallback callback) {
        super(callback);
        this.updateListener = new IntPair();
    }

    @Override
    public final Animator createAnimator() {
        final Animator finalAnimator = new AnimatorSet();
        ((AnimatorSet) finalAnimator).setInterpolator(new AccelerateDecelerateInterpolator());
        return finalAnimator;
    }

    public final Bounds buildBounds(final boolean finalSet) {
        // With finalSet false the result is (cx-offset, cy-offset, cx+offset, cy+offset); true
        // swaps the signs, so left exceeds right: cx=100, cy=50, offset=10 gives (90,40,110,60)
        // versus (110,60,90,40).
        final int lt = finalSet ? (centerX + offset) : (centerX - offset);
        final int tp = finalSet ? (centerY + offset) : (centerY - offset);
        final int rt = finalSet ? (centerX - offset) : (centerX + offset);
        final int bm = finalSet ? (centerY - offset) : (centerY + offset);
        return new Bounds(lt, tp, rt, bm);
    }

    public AnimationSetBuilder seekToFraction(final float fraction) {
        if (animator == null) {
            return this;
        }
        // The children are treated as played one after another: durationMs 300 and fraction 0.5
        // give 150 ms, so three 100 ms children are set to 100, 50 and 0.
        long remainingDuration = (long) (fraction * durationMs);
        for (Animator itr : ((AnimatorSet) animator).getChildAnimations()) {
            // Every child must be a ValueAnimator, or this cast throws ClassCastException.
            final ValueAnimator valueAnimator = (ValueAnimator) itr;
            long targetDuration = valueAnimator.getDuration();
            if (remainingDuration <= targetDuration) {
                targetDuration = remainingDuration;
            }
            valueAnimator.setCurrentPlayTime(targetDuration);
            remainingDuration -= targetDuration;
        }
        return this;
    }

    public final ValueAnimator createValueAnimator(final int min, final int max, final long duration,
                                              final boolean eventType, final IntPair updateLister) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(min, max);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimatorUpdater(this, updateLister,
                eventType));
        return valueAnimator;
    }
}
