/*
 * Shared pool of boxed floats, scratch PointF objects and single placeholder objects. All are
 * created once when the interface is initialized and are implicitly public static final.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface PropertyKeys {
    Float FLOAT_0 = 15.0f;
    Float FLOAT_1 = 16.0f;
    Float FLOAT_2 = 17.0f;
    /**
     * These PointF instances are shared mutable objects, so code that writes to one must finish
     * with its values before other code reuses the same point.
     */
    PointF TEMP_POINT_A = new PointF();
    PointF TEMP_POINT_B = new PointF();
    PointF TEMP_POINT_C = new PointF();
    PointF TEMP_POINT_D = new PointF();
    Float FLOAT_ZERO_REF = 0.0f;
    PointF TEMP_POINT_E = new PointF();
    ScaleFactor COLOR_PALETTE = new ScaleFactor();
    Float FLOAT_ZERO_REF_ALIAS = FLOAT_ZERO_REF;
    Float FLOAT_ZERO_REF_SECOND_ALIAS = FLOAT_ZERO_REF_ALIAS;
    Float FLOAT_3 = 2.0f;
    Float FLOAT_4 = 3.0f;
    Float FLOAT_5 = 4.0f;
    Float FLOAT_6 = 5.0f;
    Float FLOAT_7 = 6.0f;
    Float FLOAT_8 = 7.0f;
    Float FLOAT_9 = 8.0f;
    Float FLOAT_10 = 9.0f;
    Float FLOAT_11 = 10.0f;
    Float FLOAT_12 = 11.0f;
    Float FLOAT_13 = 12.0f;
    Float FLOAT_14 = 12.1f;
    Float FLOAT_15 = 13.0f;
    Float FLOAT_16 = 14.0f;
    /**
     * The _REF fields are the same boxed objects as FLOAT_0 to FLOAT_2, so FLOAT_15_REF holds
     * 15.0, FLOAT_16_REF holds 16.0 and FLOAT_17_REF holds 17.0.
     */
    Float FLOAT_15_REF = FLOAT_0;
    Float FLOAT_16_REF = FLOAT_1;
    Float FLOAT_17_REF = FLOAT_2;
    Float FLOAT_18 = 18.0f;
    Float FLOAT_19 = 1.0f;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String DYNAMIC_TEXT_KEY = createDynamicTextKey();
    Path EMPTY_PATH = new Path();

    static String createDynamicTextKey() {
        return "dynamic_text";
    }
}
