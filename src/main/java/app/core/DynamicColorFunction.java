/*
 * Adapts MaterialDynamicColors static lookups to a java.util.function.Function: the id fixed at
 * construction picks which static method receives the DynamicScheme passed to apply, and that
 * method's result is returned unchanged. One class thus serves thirty selectable lookups,
 * twenty-nine explicit cases plus the default.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Read on every apply call; ids 0 to 28 have their own branch and any other value uses the
     * default.
     */
    public final int id;

    public DynamicColorFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if apply receives anything other than a
        // DynamicScheme, before any branch is chosen.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Label order in the source does not affect dispatch: the default label sits mid-list yet
        // only runs when no case matches, so id 5 reaches o00Oo0 while id 29 or -1 reaches
        // o000OOo0.
        switch (this.id) {
            case 10:
                return MaterialDynamicColors.OooooOO(dynamicScheme);
            case 11:
                return MaterialDynamicColors.o000000o(dynamicScheme);
            case 12:
                return MaterialDynamicColors.OooO(dynamicScheme);
            case 13:
                return MaterialDynamicColors.o000000O(dynamicScheme);
            case 14:
                return MaterialDynamicColors.o000o0oO(dynamicScheme);
            case 15:
                return MaterialDynamicColors.o000OOo(dynamicScheme);
            case 16:
                return MaterialDynamicColors.o000oOoO(dynamicScheme);
            case 17:
                return MaterialDynamicColors.o000o0OO(dynamicScheme);
            case 18:
                return MaterialDynamicColors.oo000o(dynamicScheme);
            case 19:
                return MaterialDynamicColors.OooOOOo(dynamicScheme);
            case 20:
                return MaterialDynamicColors.o000Oo0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.o000o000(dynamicScheme);
            case 22:
                return MaterialDynamicColors.Oooooo0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.o0OO00O(dynamicScheme);
            case 24:
                return MaterialDynamicColors.OoooOo0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.o0000O(dynamicScheme);
            case 26:
                return MaterialDynamicColors.Oooo0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.Oooo00o(dynamicScheme);
            case 28:
                return MaterialDynamicColors.OooOo0o(dynamicScheme);
            default:
                return MaterialDynamicColors.o000OOo0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.o000o0Oo(dynamicScheme);
            case 2:
                return MaterialDynamicColors.Oooo0oO(dynamicScheme);
            case 3:
                return MaterialDynamicColors.OooOO0o(dynamicScheme);
            case 4:
                return MaterialDynamicColors.OooOOO(dynamicScheme);
            case 5:
                return MaterialDynamicColors.o00Oo0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.OooOOoo(dynamicScheme);
            case 7:
                return MaterialDynamicColors.OooO0o0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.Oooo00O(dynamicScheme);
            case 9:
                return MaterialDynamicColors.Ooooo00(dynamicScheme);
            // Id 0 is still matched by value here even though it is the last label.
            case 0:
                return MaterialDynamicColors.o000(dynamicScheme);
        }
    }
}
