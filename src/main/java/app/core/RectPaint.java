/*
 * Indicator paint holder whose two-argument constructor also allocates a RectF buffer; the
 * three-argument constructor leaves mBufferRect null.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.RectF;

public class RectPaint extends PaintHolder {
   public Object mBufferRect;

   public RectPaint(Paint paint, IndicatorOptions options) {
      super(paint, options);
      this.mBufferRect = new RectF();
   }

   public RectPaint(Paint paint, IndicatorOptions options, int unused) {
      super(paint, options);
   }
}
