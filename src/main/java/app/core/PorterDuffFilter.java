/*
 * PorterDuffColorFilter subclass that adds no behavior and passes the color and blend mode
 * straight to the platform filter.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class PorterDuffFilter extends PorterDuffColorFilter {

    public PorterDuffFilter(
            int color,
            PorterDuff.Mode mode
    ) {
        super(color, mode);
    }
}
