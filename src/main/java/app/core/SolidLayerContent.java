/*
 * Draws an animated solid-color layer as a filled rectangle of the model's width and height. The
 * paint starts from the layer model's color, and value callbacks can swap in an animated color or
 * a color filter. Each draw resolves the color and scales alpha by the color's own alpha, the
 * transform opacity and the parent alpha. It then sets or clears a shadow and fills the
 * rectangle's four corners after mapping them through the given matrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class SolidLayerContent extends CompositeLayer {
    public ColorFilterAnimation colorFilterAnimation;
    public ColorFilterAnimation colorAnimation;
    public final RectF rect;
    public final AlphaPaint paint;
    public final float[] points;
    public final Path path;
    public final ShapeLayerData layerModel;

    public SolidLayerContent(com.airbnb.lottie.OooO0O0 drawable, ShapeLayerData layerData) {
        super(drawable, layerData);
        this.rect = new RectF();
        AlphaPaint alphaPaint = new AlphaPaint();
        this.paint = alphaPaint;
        this.points = new float[8];
        this.path = new Path();
        this.layerModel = layerData;
        // Alpha is recomputed on each draw, so this 0 holds only until the first drawLayer.
        alphaPaint.setAlpha(0);
        alphaPaint.setStyle(Paint.Style.FILL);
        alphaPaint.setColor(layerData.color);
    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean z) {
        super.getBounds(rect, matrix, z);
        RectF rectF = this.rect;
        ShapeLayerData shapeLayerData = this.layerModel;
        // Bounds are the layer rectangle from the origin, mapped by boundsMatrix and written into
        // the caller's rect, replacing what the superclass put there.
        rectF.set(0.0f, 0.0f, shapeLayerData.width, shapeLayerData.height);
        this.boundsMatrix.mapRect(rectF);
        rect.set(rectF);
    }

    @Override
    public final void addValueCallback(KeyframeValueHolder keyframeValueHolder, Object obj) {
        super.addValueCallback(keyframeValueHolder, obj);
        // Keys are compared by identity, and a null holder removes the matching animation.
        if (obj == DrawingDefaults.COLOR_FILTER) {
            if (keyframeValueHolder == null) {
                this.colorFilterAnimation = null;
                return;
            } else {
                this.colorFilterAnimation = new ColorFilterAnimation(keyframeValueHolder, null);
                return;
            }
        }
        // Integer.valueOf(1) comes from the shared Integer cache, so identity matches a key
        // created the same way.
        if (obj == Integer.valueOf(1)) {
            if (keyframeValueHolder == null) {
                this.colorAnimation = null;
                // Clearing the color animation also restores the model's base color on the paint.
                this.paint.setColor(this.layerModel.color);
            } else {
                this.colorAnimation = new ColorFilterAnimation(keyframeValueHolder, null);
            }
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha, ShadowParams shadowParams) {
        float f;
        Integer num;
        ShapeLayerData shapeLayerData = this.layerModel;
        int alpha = Color.alpha(shapeLayerData.color);
        // A fully transparent base color skips drawing even when an animated color would be
        // opaque.
        if (alpha == 0) {
            return;
        }
        ColorFilterAnimation colorFilterAnimation = this.colorAnimation;
        if (colorFilterAnimation == null) {
            num = null;
        } else {
            num = (Integer) colorFilterAnimation.getValue();
        }
        AlphaPaint alphaPaint = this.paint;
        if (num != null) {
            alphaPaint.setColor(num.intValue());
        } else {
            alphaPaint.setColor(shapeLayerData.color);
        }
        BlurKeyframes blurKeyframes = this.transform.opacity;
        if (blurKeyframes == null) {
            // Without an opacity animation the layer counts as fully opaque, 100 percent.
            f = 100.0f;
        } else {
            f = ((Integer) blurKeyframes.getValue()).intValue();
        }
        // Worked example: base alpha 255, opacity 50 and parent alpha 255 give 1 x 0.5 x 1 x 255 =
        // 127.5, truncated to 127. Base alpha 128 with parent alpha 128 at full opacity gives 64.
        int i = (int) (alpha / 255.0f
                * f / 100.0f
                * (parentAlpha / 255.0f)
                * 255.0f);
        alphaPaint.setAlpha(i);
        if (shadowParams != null) {
            if (Color.alpha(shadowParams.shadowColor) > 0) {
                // Radius is kept above zero because a zero radius makes Paint remove the shadow
                // layer.
                alphaPaint.setShadowLayer(Math.max(shadowParams.shadowRadius, Float.MIN_VALUE),
                        shadowParams.shadowDx, shadowParams.shadowDy, shadowParams.shadowColor);
            } else {
                alphaPaint.clearShadowLayer();
            }
        } else {
            alphaPaint.clearShadowLayer();
        }
        ColorFilterAnimation colorFilterAnimation2 = this.colorFilterAnimation;
        // Without a color filter callback, the paint keeps whatever filter it already had.
        if (colorFilterAnimation2 != null) {
            alphaPaint.setColorFilter((ColorFilter) colorFilterAnimation2.getValue());
        }
        // An alpha that truncates to 0 skips the path work and the draw call.
        if (i > 0) {
            // Corners go in the order top-left, top-right, bottom-right, bottom-left as x,y pairs.
            // Mapping them before building the path lets a rotated or skewed matrix draw the right
            // quadrilateral.
            float[] fArr = this.points;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            float f2 = shapeLayerData.width;
            fArr[2] = f2;
            fArr[3] = 0.0f;
            fArr[4] = f2;
            float f3 = shapeLayerData.height;
            fArr[5] = f3;
            fArr[6] = 0.0f;
            fArr[7] = f3;
            matrix.mapPoints(fArr);
            Path path = this.path;
            path.reset();
            path.moveTo(fArr[0], fArr[1]);
            path.lineTo(fArr[2], fArr[3]);
            path.lineTo(fArr[4], fArr[5]);
            path.lineTo(fArr[6], fArr[7]);
            path.lineTo(fArr[0], fArr[1]);
            path.close();
            canvas.drawPath(path, alphaPaint);
        }
    }
}
