/*
 * Maps a DynamicScheme to one of thirty MaterialDynamicColors results, chosen by the index fixed
 * at construction, so one class can act as the java.util.function.Function for many color roles.
 * Indices 0 through 28 each call their own static method. Every other index falls through to
 * OooOooo.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    public final int index;
    public DynamicColorSelector(int i) {
        this.index = i;
    }
    @Override
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme; any other type fails this cast with
        // ClassCastException, while null passes the cast and goes straight to the selected method.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // The index never changes after construction, so an instance always applies the same
        // method to whatever scheme it is given; for example, index 4 always calls OooOOo0.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.o000OO0O(dynamicScheme);
            case 1:
                return MaterialDynamicColors.o0000oo(dynamicScheme);
            case 2:
                return MaterialDynamicColors.o000000(dynamicScheme);
            case 3:
                return MaterialDynamicColors.o0000oO0(dynamicScheme);
            case 4:
                return MaterialDynamicColors.OooOOo0(dynamicScheme);
            case 5:
                return MaterialDynamicColors.OooOoO(dynamicScheme);
            case 6:
                return MaterialDynamicColors.o000Oo0o(dynamicScheme);
            case 7:
                return MaterialDynamicColors.o000O000(dynamicScheme);
            case 8:
                return MaterialDynamicColors.o0000oo0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.o0000Ooo(dynamicScheme);
            case 10:
                return MaterialDynamicColors.o0000oOO(dynamicScheme);
            case 11:
                return MaterialDynamicColors.o0000oOo(dynamicScheme);
            case 12:
                return MaterialDynamicColors.OooOoOO(dynamicScheme);
            case 13:
                return MaterialDynamicColors.o00000O(dynamicScheme);
            case 14:
                return MaterialDynamicColors.o00000oO(dynamicScheme);
            case 15:
                return MaterialDynamicColors.o0000O0O(dynamicScheme);
            case 16:
                return MaterialDynamicColors.OoooO(dynamicScheme);
            case 17:
                return MaterialDynamicColors.o000o00(dynamicScheme);
            case 18:
                return MaterialDynamicColors.OoooOOO(dynamicScheme);
            case 19:
                return MaterialDynamicColors.OooOOo(dynamicScheme);
            case 20:
                return MaterialDynamicColors.o000O(dynamicScheme);
            case 21:
                return MaterialDynamicColors.OooooO0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.o0OoOo0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.o0ooOO0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.Oooo0oo(dynamicScheme);
            case 25:
                return MaterialDynamicColors.o0OOO0o(dynamicScheme);
            case 26:
                return MaterialDynamicColors.o00ooo(dynamicScheme);
            case 27:
                return MaterialDynamicColors.o0000Oo0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.o00000OO(dynamicScheme);
            // Reached for negative indices and anything above 28, so an out-of-range index returns
            // this color instead of failing.
            default:
                return MaterialDynamicColors.OooOooo(dynamicScheme);
        }
    }
}
