/*
 * Extends ListChangeListener with drawing onto a canvas under a matrix and with mapping bounds
 * into a rectangle.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends ListChangeListener {
    void drawShape(Canvas canvas, Matrix matrix, int i, DrawingCallback drawingCallback);

    void mapBounds(RectF rectF, Matrix matrix, boolean z);
}
