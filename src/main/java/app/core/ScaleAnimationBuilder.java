/*
 * Extends a color fade animator with an int scale animation. A single 350 ms ValueAnimator with
 * accelerate-decelerate easing carries both the color and scale values, and an
 * AnimatorUpdateHandler of mode 2 receives its updates. setScaleParams rebuilds all four value
 * holders, forward and reverse for both color and scale, once an animator exists and any parameter
 * has changed.
 */
package app.core;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleAnimationBuilder extends ColorFadeAnimator {
   public final ScaleState evaluator;
   public int baseValue;
   public float scaleFactor;

   public ScaleAnimationBuilder(AnimationCallback callback) {
      super(callback);
      this.evaluator = new ScaleState();
   }

   @Override
   public final ValueAnimator createDefaultAnimator() {
      ValueAnimator animator = new ValueAnimator();
      animator.setDuration(350L);
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.addUpdateListener(new AnimatorUpdateHandler(this, 2));
      return animator;
   }

   /**
    * Forward runs from baseValue times scaleFactor back to baseValue, and reverse runs the other
    * way. With base 100 and factor 0.5, forward gives 50 to 100 and reverse gives 100 to 50. The
    * cast truncates, so a factor of 0.25 on base 10 gives 2.
    */
   public PropertyValuesHolder createScaleHolder(boolean reverse) {
      String name;
      int from;
      int to;
      if (reverse) {
         name = "ANIMATION_SCALE_REVERSE";
         from = this.baseValue;
         to = (int)((float)from * this.scaleFactor);
      } else {
         name = "ANIMATION_SCALE";
         to = this.baseValue;
         from = (int)((float)to * this.scaleFactor);
      }

      PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, new int[]{from, to});
      holder.setEvaluator(new IntEvaluator());
      return holder;
   }

   @Override
   public final Animator createAnimator() {
      return this.createDefaultAnimator();
   }

   public final void setScaleParams(int endColor, int startColor, int baseValue, float scaleFactor) {
      // Calls made before the animator exists are dropped, new values included, and calls whose
      // four values all match change nothing.
      if (super.mAnimator != null && (super.endColor != endColor || super.startColor != startColor || this.baseValue != baseValue || this.scaleFactor != scaleFactor)) {
         super.endColor = endColor;
         super.startColor = startColor;
         this.baseValue = baseValue;
         this.scaleFactor = scaleFactor;
         ValueAnimator animator = (ValueAnimator)super.mAnimator;
         // Holder order is color forward, color reverse, scale forward, scale reverse, and
         // setValues replaces every holder the animator had.
         PropertyValuesHolder[] holders = new PropertyValuesHolder[]{this.createColorHolder(false), this.createColorHolder(true), this.createScaleHolder(false), this.createScaleHolder(true)};
         animator.setValues(holders);
      }

   }
}
