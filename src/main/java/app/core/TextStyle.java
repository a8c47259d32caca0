/*
 * Holds text layout values as public mutable fields: font, size, text, justification, box, colors,
 * stroke and spacing. hashCode covers only size, font name, text, justification, fill color,
 * stroke color and stroke width.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;

import unnamed.StringUtils;

public final class TextStyle {
   public int tracking;
   public String fontName;
   public float baselineShift;
   public float size;
   public DocumentData$Justification justification;
   public PointF boxPosition;
   public PointF boxSize;
   public float strokeWidth;
   public boolean strokeOverFill;
   public int fillColor;
   public int strokeColor;
   public String text;
   public float lineHeight;

   @Override
   public int hashCode() {
      // fontName and justification are dereferenced, so both must be set first or hashing throws
      // NullPointerException. For a positive stroke width, the bit fold leaves the raw bits
      // unchanged.
      int result = (int)(this.size + StringUtils.combineStringHash(this.fontName.hashCode() * 31, 31, this.text)) * 31;
      int withFill = (this.justification.ordinal() + result) * 31 + this.fillColor;
      long bits = Float.floatToRawIntBits(this.strokeWidth);
      return (withFill * 31 + (int)(bits ^ bits >>> 32)) * 31 + this.strokeColor;
   }
}
