/*
 * A java.util.function.Function whose behaviour is fixed by mode. Modes 0 and 1 read a value from
 * a DynamicScheme through MaterialDynamicColors, mode 2 passes a string to an ad-SDK helper, mode
 * 3 lower-cases a string, and any other mode upper-cases it.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeMapper implements Function {
    public final int mode;

    public ColorSchemeMapper(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.o000OoOo((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.o0000o((DynamicScheme) obj);
            case 2:
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a.OooO0O0((String) obj);
            case 3:
                // Without a Locale, toLowerCase and toUpperCase use the device default, so the
                // result can change with locale, for example with the Turkish dotted and dotless
                // i.
                return ((String) obj).toLowerCase();
            default:
                return ((String) obj).toUpperCase();
        }
    }
}
