/*
 * Seeks each child of the held AnimatorSet to the moment matching a fraction of durationMs,
 * clamping the time to that child's own start delay and duration.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public final class ChildAnimationSeeker extends AnimationSetBuilder {
    public ViewCountState seekState;

    public ChildAnimationSeeker(AnimationCallback callback) {
        super(callback);
    }

    @Override public AnimationSetBuilder seekToFraction(float fraction) {
        seekChildAnimations(fraction);
        return this;
    }

    public void seekChildAnimations(float fraction) {
        // With no animator set there is nothing to seek.
        if (this.animatorSet != null) {
            // Example: durationMs 1000 and fraction 0.5 give 500 ms; a child with delay 200 and
            // duration 250 gets 300 clamped to 250, and one with delay 600 gets 0.
            long seekTime = (long) (durationMs * fraction);
            int childCount = ((AnimatorSet) animatorSet).getChildAnimations().size();
            for (int i = 0; i < childCount; i++) {
                // Each child is cast to ValueAnimator, so any other Animator type throws
                // ClassCastException.
                ValueAnimator animator = (ValueAnimator) ((AnimatorSet) animatorSet).getChildAnimations().get(i);

                long childSeekTime = seekTime - animator.getStartDelay();
                if (childSeekTime > animator.getDuration()) {
                    childSeekTime = animator.getDuration();
                } else if (childSeekTime < 0) {
                    childSeekTime = 0;
                }

                // The last child is left as it is while its clamped time is 0, that is, before it
                // starts.
                if (i == childCount - 1 && childSeekTime <= 0) {
                    continue;
                }
                // Only animators holding at least one PropertyValuesHolder are seeked.
                if (animator.getValues() != null && animator.getValues().length > 0) {
                    animator.setCurrentPlayTime(childSeekTime);
                }
            }
        }
    }
}
