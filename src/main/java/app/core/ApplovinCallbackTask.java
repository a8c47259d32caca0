/*
 * Packages up to four arguments and an opcode so a deferred callback can run later as a Runnable.
 * Opcode 0 casts the arguments to an AppLovin ad-view listener, ad, ad view and display error code
 * and passes them to a static method on v2. Every other opcode casts them for a different static
 * call on s1.
 */
package app.core;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

import java.io.Serializable;

public final class ApplovinCallbackTask implements Runnable {
   public final int opcode;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Serializable arg3;

   /**
    * The opcode comes last in the argument list. Fields are stored without checks, so a wrong
    * argument type fails only when run casts it.
    */
   public ApplovinCallbackTask(Object arg0, Object arg1, Object arg2, Serializable arg3, int opcode) {
      this.opcode = opcode;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final void run() {
      switch (this.opcode) {
         case 0:
            com.applovin.impl.v2.OooOo0((AppLovinAdViewEventListener)this.arg0, (AppLovinAd)this.arg1, (AppLovinAdView)this.arg2, (AppLovinAdViewDisplayErrorCode)this.arg3);
            break;
         // Every opcode other than 0, not just 1, reaches this branch.
         default:
            com.applovin.impl.s1.OooO0OO((com.applovin.impl.s1)this.arg0, (String)this.arg1, (String)this.arg2, (Throwable)this.arg3);
      }
   }
}
