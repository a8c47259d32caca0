/*
 * Draws a stroke whose paint uses a linear or radial gradient taken from three keyframe
 * animations: one produces GradientValue colors and positions, and two produce PointF points. Each
 * animation is registered on the layer and reports its updates back to this object. On each draw,
 * the shader for the current quantized progress is looked up in a cache for its type and built
 * only on a miss, then set on the inherited paint before the superclass draws. dispatchValue can
 * install a color override that resolveColors applies, and it empties both caches when it does.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFillContent2 extends StrokeContent3 {
   /**
    * LinearGradient shaders keyed by computeGradientHash. Filled on a miss in drawShape and
    * cleared when the color override changes.
    */
   public final LongSparseArray linearGradientCache = new LongSparseArray();
   public final LongSparseArray radialGradientCache = new LongSparseArray();
   public final RectF gradientBounds = new RectF();
   public final String name;
   public final boolean hidden;
   public final GradientType gradientType;
   /**
    * Number of buckets each animation's progress is rounded into for cache keys.
    */
   public final int cacheSteps;
   public final KeyframeValueInterpolator gradientColors;
   public final KeyframeValueInterpolator endPoint;
   public final KeyframeValueInterpolator startPoint;
   /**
    * Optional color override installed by dispatchValue. While it is non-null, resolveColors
    * replaces the animated colors with its value.
    */
   public ColorFilterAnimation colorCallback;

   public GradientFillContent2(com.airbnb.lottie.LottieDrawable composition, CompositeLayer layerModel, GradientStrokeContent strokeModel) {
      super(composition, layerModel, strokeModel.capType.toPaintCap(), strokeModel.joinType.toPaintJoin(), strokeModel.miterLimit, strokeModel.endPoint, strokeModel.colorStops, strokeModel.dashPattern, strokeModel.dashOffset);
      this.name = strokeModel.name;
      this.gradientType = strokeModel.gradientType;
      this.hidden = strokeModel.hidden;
      // A float read from the drawable, divided by 32 and truncated. For example, 100 gives 3, and
      // anything below 32 gives 0, which makes every key 17 so a single cached shader is reused.
      this.cacheSteps = (int)(composition.OooO0O0.OooO0O0() / 32.0F);
      // The color animation comes from the model's startPoint field, and the two point animations
      // come from highlightLength and highlightAngle. The casts require each of them to produce a
      // KeyframeValueInterpolator.
      KeyframeValueInterpolator gradientColorAnimation = (KeyframeValueInterpolator)strokeModel.startPoint.createKeyframeAnimation();
      this.gradientColors = gradientColorAnimation;
      gradientColorAnimation.addUpdateListener(this);
      layerModel.addAnimation(gradientColorAnimation);
      KeyframeValueInterpolator startPoint = (KeyframeValueInterpolator)strokeModel.highlightLength.createKeyframeAnimation();
      this.startPoint = startPoint;
      startPoint.addUpdateListener(this);
      layerModel.addAnimation(startPoint);
      KeyframeValueInterpolator endPoint = (KeyframeValueInterpolator)strokeModel.highlightAngle.createKeyframeAnimation();
      this.endPoint = endPoint;
      endPoint.addUpdateListener(this);
      layerModel.addAnimation(endPoint);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowParams boundsRect) {
      android.graphics.Shader radialGradient;
      // A hidden gradient stroke draws nothing, and the superclass draw is skipped as well.
      if (this.hidden) {
      } else {
         this.mapBounds(this.gradientBounds, parentMatrix, false);
         if (this.gradientType == GradientType.LINEAR) {
            // The int key is widened to long. Frames whose three progress values round to the same
            // buckets reuse the cached shader instead of allocating a new one.
            int hash = this.computeGradientHash();
            long hashKeyL = (long)hash;
            radialGradient = (LinearGradient)this.linearGradientCache.get(hashKeyL);
            if (radialGradient == null) {
               PointF startPoint = (PointF)this.startPoint.getValue();
               PointF endPoint = (PointF)this.endPoint.getValue();
               GradientValue gradientColor = (GradientValue)this.gradientColors.getValue();
               int[] colors = this.resolveColors(gradientColor.colors);
               float startX = startPoint.x;
               float startY = startPoint.y;
               float endX = endPoint.x;
               float endY = endPoint.y;
               Shader.TileMode tileMode = Shader.TileMode.CLAMP;
               // CLAMP repeats the edge colors beyond the start and end points.
               radialGradient = new LinearGradient(startX, startY, endX, endY, colors, gradientColor.positions, tileMode);
               this.linearGradientCache.put(hashKeyL, radialGradient);
            }
         } else {
            int hash = this.computeGradientHash();
            long hashKeyL = (long)hash;
            radialGradient = (RadialGradient)this.radialGradientCache.get(hashKeyL);
            if (radialGradient == null) {
               PointF startPointFPos = (PointF)this.startPoint.getValue();
               PointF endPointFHighLight = (PointF)this.endPoint.getValue();
               GradientValue gradientColor = (GradientValue)this.gradientColors.getValue();
               int[] colors = this.resolveColors(gradientColor.colors);
               float x0 = startPointFPos.x;
               float y0 = startPointFPos.y;
               // The radius is the distance from the start point to the end point; for example,
               // (0,0) to (3,4) gives 5.
               float r = (float)Math.hypot(endPointFHighLight.x - x0, endPointFHighLight.y - y0);
               Shader.TileMode tileMode = Shader.TileMode.CLAMP;
               radialGradient = new RadialGradient(x0, y0, r, colors, gradientColor.positions, tileMode);
               this.radialGradientCache.put(hashKeyL, radialGradient);
            }
         }

         // The shader must be set on the inherited paint before the superclass draw uses that
         // paint.
         this.paint.setShader(radialGradient);
         super.drawShape(canvas, parentMatrix, parentAlpha, boundsRect);
      }
   }

   @Override
   public final void dispatchValue(LottieValue t, Object callback) {
      super.dispatchValue(t, callback);
      // Only the EMPTY_INTEGER_ARRAY property is handled here. Any other property is left to the
      // superclass alone.
      if (callback == DrawingDefaults.EMPTY_INTEGER_ARRAY) {
         if (this.colorCallback != null) {
            // Removes the previous override from the layer so it no longer receives progress
            // updates.
            this.layer.removeAnimation(this.colorCallback);
         }

         // The cached shaders hold the old colors.
         this.linearGradientCache.clear();
         this.radialGradientCache.clear();
         // A null value removes the override, so resolveColors goes back to the animated colors.
         if (t == null) {
            this.colorCallback = null;
         } else {
            this.colorCallback = new ColorFilterAnimation(t, null);
            this.colorCallback.addUpdateListener(this);
            this.layer.addAnimation(this.colorCallback);
         }
      }

   }

   /**
    * Without an override, the colors come back unchanged. With one, its Integer values are written
    * into the passed array when the lengths match, which changes the GradientValue's own array;
    * otherwise they go into a new array of the override's length.
    */
   public final int[] resolveColors(int[] colors) {
      if (this.colorCallback != null) {
         Integer[] dynamicColors = (Integer[])this.colorCallback.getValue();
         int i;
         if (colors.length == dynamicColors.length) {
            for(i = 0; i < colors.length; ++i) {
               colors[i] = dynamicColors[i];
            }
         } else {
            colors = new int[dynamicColors.length];

            for(i = 0; i < dynamicColors.length; ++i) {
               colors[i] = dynamicColors[i];
            }
         }
      }

      return colors;
   }

   /**
    * Rounds each animation's progress into cacheSteps buckets and multiplies the non-zero buckets
    * into a key that starts at 17. For example, with 3 steps and progress 0.5, 0 and 1, the
    * buckets are 2, 0 and 3, giving 17*31*2 = 1054 and then 1054*31*3 = 98022.
    */
   public final int computeGradientHash() {
      int steps = this.cacheSteps;
      int startPointProgress = Math.round(this.startPoint.progress * (float)steps);
      int endPointProgress = Math.round(this.endPoint.progress * (float)steps);
      int colorProgress = Math.round(this.gradientColors.progress * (float)steps);
      int hash = 17;
      if (startPointProgress != 0) {
         hash = hash * 31 * startPointProgress;
      }

      if (endPointProgress != 0) {
         hash = hash * 31 * endPointProgress;
      }

      if (colorProgress != 0) {
         hash = hash * 31 * colorProgress;
      }

      return hash;
   }
}
