/*
 * Builds 350 ms ValueAnimators with an accelerate-decelerate curve for AnimatorController, and
 * lets callers seek them by fraction. The type chosen at construction decides which
 * AnimatorUpdateHandler mode (0, 3 or 4) receives each frame. createColorHolder supplies a color
 * holder that interpolates in ARGB between startColor and endColor, forward or reversed.
 */
package app.core;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimationHolder extends AnimatorController {

    public int endColor;

    public int startColor;

    public final int type;

    /**
     * Only the one-argument constructor sets this, to a SizePair; the typed constructor leaves it
     * null.
     */
    public Factory factory;

    public AnimationHolder(NativeLibraryLoader nativeLibraryLoader) {
        super(nativeLibraryLoader);
        this.type = 0;
        this.factory = new SizePair();
    }

    public AnimationHolder(NativeLibraryLoader nativeLibraryLoader, int type) {
        super(nativeLibraryLoader);
        this.type = type;
    }

    // Moves the running animator to the given fraction of its duration.
    public AnimatorController setProgress(float f) {
        Animator animator = this.animator;
        if (animator != null) {
            // The fraction is multiplied by the duration, so 0.5 with a durationMs of 350 seeks to
            // 175 ms. The cast to long truncates any fraction of a millisecond.
            long playTime = (long) (f * this.durationMs);
            // Seeking is skipped while the animator has no values, so a progress set before values
            // exist has no effect.
            if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) this.animator).getValues().length > 0) {
                ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    public PropertyValuesHolder createColorHolder(boolean reverse) {
        int from;
        int to;
        String str;
        if (reverse) {
            from = this.endColor;
            to = this.startColor;
            str = "ANIMATION_COLOR_REVERSE";
        } else {
            from = this.startColor;
            to = this.endColor;
            str = "ANIMATION_COLOR";
        }
        // The property name differs by direction, so a listener reading values by name can tell
        // the forward holder from the reverse one.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(str, from, to);
        // ArgbEvaluator interpolates each color channel separately; plain int interpolation would
        // blend the packed values and give wrong intermediate colors.
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    @Override
    public Animator createAnimator() {
        // Type 0 goes through createDefaultAnimator with handler mode 0, type 1 uses mode 3, and
        // any other type uses mode 4. All three share the same duration and interpolator.
        switch (this.type) {
            case 0:
                return createDefaultAnimator();
            case 1: {
                ValueAnimator animator = new ValueAnimator();
                animator.setDuration(350L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new AnimatorUpdateHandler(this, 3));
                return animator;
            }
            default: {
                ValueAnimator animator = new ValueAnimator();
                animator.setDuration(350L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
                return animator;
            }
        }
    }

    /**
     * The returned animator has no values yet, so setProgress ignores it until values are set.
     */
    public ValueAnimator createDefaultAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        return animator;
    }
}
