/*
 * A Paint whose variant code decides how alpha and text locales are applied. Variant 0 applies
 * alpha in an API-dependent way and ignores locale changes, while other variants defer to Paint.
 * The PorterDuff constructor also turns on anti-aliasing (flag 1) and installs a transfer mode.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
   public final int variant;

   public AlphaPaint() {
      super();
      this.variant = 0;
   }

   public AlphaPaint(int flags, int variant) {
      super(flags);
      this.variant = variant;
   }

   public AlphaPaint(PorterDuff.Mode mode) {
      super(1);
      this.variant = 0;
      setXfermode(new PorterDuffXfermode(mode));
   }

   @Override
   public void setAlpha(int alpha) {
      switch(this.variant) {
      case 0:
         // Below API 30, the value from clampByte is shifted into bits 24–31 and the low 24 RGB
         // bits of the current color are kept. For example, a result of 0x80 with color 0xFF112233
         // gives 0x80112233.
         if (Build.VERSION.SDK_INT < 30) {
            int color = this.getColor();
            this.setColor(GeometryPathUtils.clampByte(alpha) << 24 | color & 0xffffff);
         } else {
            super.setAlpha(GeometryPathUtils.clampByte(alpha));
         }
         return;
      default:
         super.setAlpha(alpha);
      }
   }

   @Override
   public void setTextLocales(LocaleList locales) {
      switch(this.variant) {
      case 0:
         // Variant 0 ignores locale changes
         break;
      default:
         super.setTextLocales(locales);
         break;
      }
   }

   private final void clearLocales(LocaleList locales) {
   }
}
