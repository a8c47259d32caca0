/*
 * A layer that draws nothing and always reports empty bounds. drawLayer is empty, and resetBounds
 * lets the base class run first, then overwrites the rectangle with zeros.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsShape extends BaseLayer {
    public ZeroBoundsShape(com.airbnb.lottie.OooO0O0 drawable, ShapeLayerData shapeLayerData) {
        super(drawable, shapeLayerData);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowParams shadowParams) {
    }

    @Override
    public final void resetBounds(RectF rectF, Matrix matrix, boolean w) {
        super.resetBounds(rectF, matrix, w);
        // Running after super ensures the base call cannot leave nonzero bounds behind.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
