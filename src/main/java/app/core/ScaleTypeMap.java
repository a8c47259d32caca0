/*
 * Builds, once at class load, an array that maps the ordinals of six ImageView.ScaleType constants
 * to case numbers 1 to 6. Any other constant, such as CENTER or MATRIX, maps to 0.
 */
package app.core;

import android.widget.ImageView;

// Switch lookup table indexed by ImageView.ScaleType ordinal.
public abstract class ScaleTypeMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sized by the enum at run time so every ordinal is a valid index; entries not listed
        // below stay 0.
        int[] iArr = new int[ImageView.ScaleType.values().length];
        // Each assignment has its own try, so a constant missing at run time, which throws
        // NoSuchFieldError, skips only that entry and the rest are still filled.
        try {
            iArr[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ImageView.ScaleType.FIT_START.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ImageView.ScaleType.FIT_END.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ImageView.ScaleType.FIT_XY.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$android$widget$ImageView$ScaleType = iArr;
    }


}
