/*
 * Holds the settings and state for a page indicator in public fields that callers read and write
 * directly. Only animation type and orientation have defaults applied in code. Their getters store
 * NONE or HORIZONTAL on first read while the field is still null.
 */
package app.core;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;

public final class IndicatorOptions {

     public boolean autoVisible;
     /**
      * Three indicators are visible unless a caller changes this.
      */
     public int visibleCount = 3;

     public int scaleFactor;

     public int radius;

     public int padding;

     public float scaleValue;

     public int stroke;
     public int strokeWidth;

     public int selectedColor;
     public int unselectedColor;

     public int count;

     public int selectedPosition;

     public int scrollPosition;

     public long animationDuration;

     public RtlMode rtlMode;

     public boolean interactive;

     public Orientation orientation;

     public AnimationType animationType;

     public boolean dynamic;

     public boolean fadeOnIdle;

     public long idleDuration;

     /**
      * Starts at -1, which no zero-based position equals.
      */
     public int lastSelected = -1;

     public int progress;

     public int currentPosition;

    /**
     * The getter writes the default back, so later reads of the field also see NONE.
     */
    public final AnimationType getAnimationType() {
        if (this.animationType == null) {
            this.animationType = AnimationType.NONE;
        }
        return this.animationType;
    }

    public final Orientation getOrientation() {
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return this.orientation;
    }
}
