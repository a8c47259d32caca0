/*
 * Turns a DynamicScheme into a value from MaterialDynamicColors, with the index fixed at
 * construction choosing which of that class's static methods receives the scheme. Each instance
 * therefore acts as one preselected mapping that can be applied to any scheme through the Function
 * interface.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Chosen once and read on every apply; values 0 to 28 each have their own method.
     */
    public final int index;

    public DynamicColorMapper(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any argument that is not a DynamicScheme throws ClassCastException here, before the
        // index is looked at.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // For example, index 3 calls OooOO0O, while both 29 and -1 end in the default branch and
        // call OoooOO0.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.o000O0Oo(dynamicScheme);
            case 1:
                return MaterialDynamicColors.o000o0oo(dynamicScheme);
            case 2:
                return MaterialDynamicColors.o000OoOO(dynamicScheme);
            case 3:
                return MaterialDynamicColors.OooOO0O(dynamicScheme);
            case 4:
                return MaterialDynamicColors.o0000Oo(dynamicScheme);
            case 5:
                return MaterialDynamicColors.o00000(dynamicScheme);
            case 6:
                return MaterialDynamicColors.OooOO0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.o000O0O(dynamicScheme);
            case 8:
                return MaterialDynamicColors.o000o0o0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.OooOo0O(dynamicScheme);
            case 10:
                return MaterialDynamicColors.OoooOoO(dynamicScheme);
            case 11:
                return MaterialDynamicColors.o00O0O(dynamicScheme);
            case 12:
                return MaterialDynamicColors.o000OO0o(dynamicScheme);
            case 13:
                return MaterialDynamicColors.o000Ooo(dynamicScheme);
            case 14:
                return MaterialDynamicColors.o0000O00(dynamicScheme);
            case 15:
                return MaterialDynamicColors.o000o00O(dynamicScheme);
            case 16:
                return MaterialDynamicColors.OooOo00(dynamicScheme);
            case 17:
                return MaterialDynamicColors.o000O0oO(dynamicScheme);
            case 18:
                return MaterialDynamicColors.OoooOoo(dynamicScheme);
            case 19:
                return MaterialDynamicColors.o000o0o(dynamicScheme);
            case 20:
                return MaterialDynamicColors.o0000OoO(dynamicScheme);
            case 21:
                return MaterialDynamicColors.o0ooOoO(dynamicScheme);
            case 22:
                return MaterialDynamicColors.o0OoO0o(dynamicScheme);
            case 23:
                return MaterialDynamicColors.OooO0oO(dynamicScheme);
            case 24:
                return MaterialDynamicColors.o000O00(dynamicScheme);
            case 25:
                return MaterialDynamicColors.Oooo0o(dynamicScheme);
            case 26:
                return MaterialDynamicColors.Ooooo0o(dynamicScheme);
            case 27:
                return MaterialDynamicColors.o00000Oo(dynamicScheme);
            case 28:
                return MaterialDynamicColors.o00000o0(dynamicScheme);
            // Takes every index outside 0 to 28, including negatives, so no index makes apply
            // fail.
            default:
                return MaterialDynamicColors.OoooOO0(dynamicScheme);
        }
    }
}
