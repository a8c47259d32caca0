/*
 * Holds an instance of class a and a mode so that one of six static methods on that class runs
 * later, when this Runnable executes.
 */
package app.core;

public final class AdViewRunnable2 implements Runnable {
   public final int mode;
   public final com.applovin.impl.adview.a adView;

   public AdViewRunnable2(com.applovin.impl.adview.a adView, int mode) {
      this.mode = mode;
      this.adView = adView;
   }

   @Override
   public final void run() {
      // Modes 0 to 4 each pick one method; any other value, such as 5 or -1, runs the default
      // branch.
      switch(this.mode) {
      case 0:
         com.applovin.impl.adview.a.OooO0Oo(this.adView);
         break;
      case 1:
         com.applovin.impl.adview.a.OooO(this.adView);
         break;
      case 2:
         com.applovin.impl.adview.a.OooO0o(this.adView);
         break;
      case 3:
         com.applovin.impl.adview.a.OooOOO0(this.adView);
         break;
      case 4:
         com.applovin.impl.adview.a.OooO0OO(this.adView);
         break;
      default:
         com.applovin.impl.adview.a.OooO0o0(this.adView);
      }

   }
}
