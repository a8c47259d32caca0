/*
 * Animates a drop shadow from five keyframed values taken from the effect description: color,
 * opacity, angle, distance and blur. Each animation reports its updates back here, and perform
 * passes them on to the parent action. createShadow samples the current values into a
 * ShadowParams, then maps it through the given matrix and afterwards through the inverse of the
 * layer's own transform.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Matrix;

public final class DropShadowContent implements Action {
  public final Action listener;

  public final CompositeLayer layer;

  public final AnimationValueEvaluator color;

  public final FloatKeyframes opacity;

  public final FloatKeyframes angle;

  public final FloatKeyframes distance;

  public final FloatKeyframes blurRadius;

  public Matrix shadowMatrix;

  /**
   * Each animation gets this object as its update listener and is added to the layer, so the layer
   * drives their progress and any change reaches the parent through perform. Color comes from
   * baseDir, opacity from brandDir, angle from fullDir, distance from splashDir and blur from
   * defaultDir.
   */
  public DropShadowContent(Action parent, CompositeLayer baseLayer, VideoCacheManager effect) {
    listener = parent;
    layer = baseLayer;
    BlurKeyframes colorAnimation = ((ValueProviderFactory) effect.baseDir).getOptions();
    color = (AnimationValueEvaluator) colorAnimation;
    colorAnimation.addUpdateListener(this);
    baseLayer.addAnimation(colorAnimation);
    opacity = ((ValueGroupAnimatorController) effect.brandDir).getOptions();
    opacity.addUpdateListener(this);
    baseLayer.addAnimation(opacity);
    angle = ((ValueGroupAnimatorController) effect.fullDir).getOptions();
    angle.addUpdateListener(this);
    baseLayer.addAnimation(angle);
    distance = ((ValueGroupAnimatorController) effect.splashDir).getOptions();
    distance.addUpdateListener(this);
    baseLayer.addAnimation(distance);
    blurRadius = ((ValueGroupAnimatorController) effect.defaultDir).getOptions();
    blurRadius.addUpdateListener(this);
    baseLayer.addAnimation(blurRadius);
  }

  @Override
  public final void perform() {
    listener.perform();
  }

  /**
   * The parameter i scales the animated opacity, since the shadow alpha is round(opacity × i /
   * 255). Opacity 200 with i 255 gives 200, and with i 51 gives 40.
   */
  public final ShadowParams createShadow(int i, Matrix matrix) {
    float joinValue = angle.getFloatValue();
    // degrees to radians
    float value = (float) 0.017453292f;
    float radians = joinValue * value;
    Float radiusFloat = (Float) distance.getValue();
    float f = (float) Math.sin(radians);
    float f2 = f * radiusFloat;
    // Adding π flips the cosine, so dy = −cos(angle) × distance while dx = sin(angle) × distance.
    // At 0° the shadow shifts up by distance, at 90° right, and at 180° down.
    double d = radians + 3.141592653589793d;
    float f3 = (float) Math.cos(d);
    float f4 = f3 * radiusFloat;
    Float angleFloat = (Float) blurRadius.getValue();
    Integer colorInt = (Integer) color.getValue();
    Float opacityFloat = (Float) opacity.getValue();
    int alphaFactor = Math.round(opacityFloat.floatValue() * i / 255.0f);
    int colorWithAlpha = Color.argb(alphaFactor, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt));

    ShadowParams shapeProperties = new ShadowParams();
    // Radius is 0.33 of the animated blur value; a blur of 30 yields about 9.9.
    shapeProperties.shadowRadius = 0.33f * angleFloat;
    shapeProperties.shadowDx = f2;
    shapeProperties.shadowDy = f4;
    shapeProperties.shadowColor = colorWithAlpha;
    shapeProperties.pointBuffer = null;
    // Mapped first into the caller's space and then, below, through the inverse of the layer's
    // matrix, so the layer's own transform is taken back out.
    shapeProperties.transform(matrix);

    // Created on first use and then reused, so repeated calls don't allocate; the inversion
    // overwrites its contents each time.
    if (shadowMatrix == null) {
      shadowMatrix = new Matrix();
    }
    layer.transform.getMatrix().invert(shadowMatrix);
    shapeProperties.transform(shadowMatrix);
    return shapeProperties;
  }

  /**
   * Only opacity can be overridden here: a null holder clears its callback, and any other holder
   * is wrapped in an AlphaScaleEvaluator first.
   */
  public final void setValueCallback(KeyframeValueHolder keyframeValueHolder) {
    if (keyframeValueHolder == null) {
      opacity.setValueCallback(null);
      return;
    }
    AlphaScaleEvaluator callback = new AlphaScaleEvaluator(keyframeValueHolder);
    opacity.setValueCallback(callback);
  }
}
