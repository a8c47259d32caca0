/*
 * Subclass of RectPaint that passes the paint and indicator options on unchanged.
 */
package app.core;

import android.graphics.Paint;

public final class PaintAnimation extends RectPaint {
    public PaintAnimation(Paint paint, IndicatorOptions indicatorOptions) {
        super(paint, indicatorOptions);
    }
}
