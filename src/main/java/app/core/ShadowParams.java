package app.core;

import android.graphics.Color;
import android.graphics.Matrix;

/**
 * Parameters for drawing drop shadows.
 */
public final class ShadowParams {

    /**
     * The radius of the drop shadow.
     */
    public float shadowRadius = 0;

    /**
     * The horizontal offset of the drop shadow.
     */
    public float shadowDx = 0;

    /**
     * The vertical offset of the drop shadow.
     */
    public float shadowDy = 0;

    /**
     * The color of the drop shadow.
     */
    public int shadowColor = 0;

    /* Temporary buffer used for mapping points against a matrix. */
    public float[] pointBuffer;

    public ShadowParams() {
    }

    /**
     * pointBuffer is not shared, so each copy allocates its own scratch array on its first
     * transform.
     */
    public ShadowParams(ShadowParams shadowParams) {
        shadowRadius = shadowParams.shadowRadius;
        shadowDx = shadowParams.shadowDx;
        shadowDy = shadowParams.shadowDy;
        shadowColor = shadowParams.shadowColor;
        pointBuffer = null;
    }

    /**
     * Applies the shadow parameters to the specified animatable paint.
     *
     * @param alpha The alpha with which the shadow should be drawn.
     * @param animatablePaint The target animatable paint.
     */
    public final void applyShadow(int alpha, AnimatablePaint animatablePaint) {
        int colorAlpha = Color.alpha(shadowColor);
        alpha = GeometryPathUtils.clampByte(alpha);
        Matrix matrix = MatrixUtils.sharedMatrix;
        // Truncates, unlike scaleAlpha. Example: color alpha 128 and alpha 127 give 128*127/255 =
        // 63.75, which becomes 63.
        int modAlpha = (int) ((colorAlpha / 255f * alpha / 255f) * 255f);
        // A zero result clears the layer instead of setting an invisible shadow.
        if (modAlpha > 0) {
            int themedColorWithAlpha = Color.argb(modAlpha, Color.red(shadowColor),
                    Color.green(shadowColor), Color.blue(shadowColor));
            // Keeps the radius positive; on android.graphics.Paint a radius of 0 removes the
            // shadow layer instead of drawing it.
            animatablePaint.setShadowLayer(Math.max(shadowRadius, Float.MIN_VALUE),
                    shadowDx, shadowDy, themedColorWithAlpha);
        } else {
            animatablePaint.clearShadowLayer();
        }
    }

    /**
     * Scales the shadow color's alpha with the given value.
     *
     * @param alpha The alpha value, between 0 and 255.
     */
    public final void scaleAlpha(int alpha) {
        int shadowColorAlpha = Color.alpha(this.shadowColor);
        // Rounds. Example: color alpha 128 scaled by 128 gives round(64.25) = 64.
        this.shadowColor = Color.argb(Math.round(
                shadowColorAlpha * GeometryPathUtils.clampByte(alpha) / 255f),
                Color.red(this.shadowColor), Color.green(this.shadowColor),
                Color.blue(this.shadowColor));
    }

    /**
     * Applies the transformation matrix to the shadow.
     *
     * @param m The transformation matrix.
     */
    public final void transform(Matrix m) {
        // Allocated once per instance and reused, so repeated transforms do not allocate.
        if (this.pointBuffer == null) {
            this.pointBuffer = new float[2];
        }
        this.pointBuffer[0] = this.shadowDx;
        this.pointBuffer[1] = this.shadowDy;
        // mapVectors ignores the matrix translation, so the offset is only rotated, scaled or
        // skewed.
        m.mapVectors(this.pointBuffer);
        this.shadowDx = this.pointBuffer[0];
        this.shadowDy = this.pointBuffer[1];
        this.shadowRadius = m.mapRadius(this.shadowRadius);
    }
}
