/*
 * Forwards each ValueAnimator frame to one of two static N0 helpers, along with the owner and view
 * fixed at construction. Mode 0 goes to a and every other mode goes to b.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final com.inmobi.media.s7 owner;
   public final View view;

   public AnimationUpdateListener(final com.inmobi.media.s7 owner, final View view, final int mode) {
      this.mode = mode;
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch(this.mode) {
      case 0:
         N0.a(this.owner, this.view, animator);
         break;
      default:
         N0.b(this.owner, this.view, animator);
      }

   }
}
