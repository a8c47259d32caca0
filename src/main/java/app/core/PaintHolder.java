/*
 * Base class holding a Paint and IndicatorOptions, both fixed at construction, for subclasses to
 * use.
 */
package app.core;

import android.graphics.Paint;

public abstract class PaintHolder {
    public final Paint paint;
    public final IndicatorOptions indicatorOptions;

    public PaintHolder(Paint paint, IndicatorOptions indicatorOptions) {
        this.paint = paint;
        this.indicatorOptions = indicatorOptions;
    }
}
