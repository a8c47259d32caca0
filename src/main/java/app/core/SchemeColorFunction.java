/*
 * Maps an int index, fixed at construction, to one of thirty MaterialDynamicColors static methods
 * and applies that method to a given DynamicScheme. Indexes 0 to 28 each have their own case, and
 * every other value shares the default. Because the index never changes, an instance always picks
 * the same method, and its result is returned uncast as Object.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int colorIndex;

    public SchemeColorFunction(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public final Object apply(Object object) {
        int index = this.colorIndex;
        // Any input that is not a DynamicScheme throws ClassCastException here, before any color
        // method runs.
        DynamicScheme dynamicScheme = (DynamicScheme) object;
        // For example, index 3 calls OooO0OO and index 28 calls Oooooo.
        switch (index) {
            case 0:
                return MaterialDynamicColors.o0000OOo(dynamicScheme);
            case 1:
                return MaterialDynamicColors.o000Oo(dynamicScheme);
            case 2:
                return MaterialDynamicColors.o000OoO(dynamicScheme);
            case 3:
                return MaterialDynamicColors.OooO0OO(dynamicScheme);
            case 4:
                return MaterialDynamicColors.o00000oo(dynamicScheme);
            case 5:
                return MaterialDynamicColors.Ooooooo(dynamicScheme);
            case 6:
                return MaterialDynamicColors.o000OOO(dynamicScheme);
            case 7:
                return MaterialDynamicColors.o000OooO(dynamicScheme);
            case 8:
                return MaterialDynamicColors.OooO0O0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.ooOO(dynamicScheme);
            case 10:
                return MaterialDynamicColors.o0000OO(dynamicScheme);
            case 11:
                return MaterialDynamicColors.Oooo000(dynamicScheme);
            case 12:
                return MaterialDynamicColors.o0000O0(dynamicScheme);
            case 13:
                return MaterialDynamicColors.o000O0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.o0000(dynamicScheme);
            case 15:
                return MaterialDynamicColors.OoooOOo(dynamicScheme);
            case 16:
                return MaterialDynamicColors.o000O0oo(dynamicScheme);
            case 17:
                return MaterialDynamicColors.OoooO0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.o00oO0O(dynamicScheme);
            case 19:
                return MaterialDynamicColors.o0ooOOo(dynamicScheme);
            case 20:
                return MaterialDynamicColors.Oooo0o0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.o000o0O0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.Oooo(dynamicScheme);
            case 23:
                return MaterialDynamicColors.OooO0Oo(dynamicScheme);
            case 24:
                return MaterialDynamicColors.Oooo0OO(dynamicScheme);
            case 25:
                return MaterialDynamicColors.o0000oO(dynamicScheme);
            case 26:
                return MaterialDynamicColors.o0000OO0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.o00o0O(dynamicScheme);
            case 28:
                return MaterialDynamicColors.Oooooo(dynamicScheme);
            // Catches 29 and above and every negative index; for example, index 40 or -1 both call
            // o000o00o.
            default:
                return MaterialDynamicColors.o000o00o(dynamicScheme);
        }
    }
}
