/*
 * Copies each animated integer into one side of an IntPair and then notifies the owner's callback.
 * The side depends on the owner's isExpanded state and the flipped flag. Expanded with flipped
 * false, or collapsed with flipped true, writes secondValue; the other two cases write firstValue.
 */
package app.core;

import android.animation.ValueAnimator;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final AnimationSetBuilder owner;
   public final IntPair target;
   public final boolean flipped;

   public ValueAnimatorUpdater(AnimationSetBuilder owner, IntPair target, boolean flipped) {
      this.owner = owner;
      this.target = target;
      this.flipped = flipped;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      AnimationSetBuilder builder = this.owner;
      // The animated value must be an Integer, or the cast throws.
      int value = (Integer)animator.getAnimatedValue();
      // isExpanded is read on every frame, so changing it during an animation switches the field
      // being written.
      if (builder.isExpanded) {
         if (!this.flipped) {
            this.target.secondValue = value;
         } else {
            this.target.firstValue = value;
         }
      } else if (!this.flipped) {
         this.target.firstValue = value;
      } else {
         this.target.secondValue = value;
      }

      AnimationCallback callback = builder.callback;
      // With no callback the value is still stored, but no one is notified.
      if (callback != null) {
         callback.setOnDataChanged(this.target);
      }

   }
}
