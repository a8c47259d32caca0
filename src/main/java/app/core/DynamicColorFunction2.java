/*
 * A java.util.function.Function that takes a DynamicScheme and returns the result of one of 30
 * static MaterialDynamicColors methods. Each method is called with the stored
 * MaterialDynamicColors instance and the scheme. The selector is fixed at construction and picks
 * the method. The function keeps no state beyond its two fields and does no work of its own, so
 * the returned value and its type come from whichever method is chosen.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    /**
     * Passed as the first argument to every static method, so each one reads this instance
     * together with the scheme.
     */
    public final MaterialDynamicColors dynamicColors;
    /**
     * Values 0 to 28 each map to their own method. Any other value, including negatives, falls
     * through to Oooo0O0.
     */
    public final int selector;
    public DynamicColorFunction2(MaterialDynamicColors dynamicColors, int selector) {
        this.selector = selector;
        this.dynamicColors = dynamicColors;
    }

    /**
     * Returns Object because the Function is raw, so callers must cast the result to whatever the
     * chosen method produces.
     */
    @Override
    public final Object apply(Object scheme) {
        // The input is cast to DynamicScheme in every branch, so passing any other type throws
        // ClassCastException whatever the selector is.
        switch (this.selector) {
            case 0:
                // For example, selector 0 evaluates MaterialDynamicColors.o000o0O(dynamicColors,
                // scheme). Selectors 29 and 100 both reach the default branch.
                return MaterialDynamicColors.o000o0O(this.dynamicColors, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.OooOoo(this.dynamicColors, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.o000O0o0(this.dynamicColors, (DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.o000Ooo0(this.dynamicColors, (DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.o000Oo0O(this.dynamicColors, (DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.o0000o0o(this.dynamicColors, (DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.OoooooO(this.dynamicColors, (DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.OooOOO0(this.dynamicColors, (DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.o000Oo00(this.dynamicColors, (DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.o0O0O00(this.dynamicColors, (DynamicScheme) scheme);
            case 10:
                return MaterialDynamicColors.o000OO(this.dynamicColors, (DynamicScheme) scheme);
            case 11:
                return MaterialDynamicColors.OooOooO(this.dynamicColors, (DynamicScheme) scheme);
            case 12:
                return MaterialDynamicColors.OooOoo0(this.dynamicColors, (DynamicScheme) scheme);
            case 13:
                return MaterialDynamicColors.o00Ooo(this.dynamicColors, (DynamicScheme) scheme);
            case 14:
                return MaterialDynamicColors.oooo00o(this.dynamicColors, (DynamicScheme) scheme);
            case 15:
                return MaterialDynamicColors.o0000ooO(this.dynamicColors, (DynamicScheme) scheme);
            case 16:
                return MaterialDynamicColors.o00000O0(this.dynamicColors, (DynamicScheme) scheme);
            case 17:
                return MaterialDynamicColors.OooOoO0(this.dynamicColors, (DynamicScheme) scheme);
            case 18:
                return MaterialDynamicColors.o000O0O0(this.dynamicColors, (DynamicScheme) scheme);
            case 19:
                return MaterialDynamicColors.OoooO0O(this.dynamicColors, (DynamicScheme) scheme);
            case 20:
                return MaterialDynamicColors.OooOOOO(this.dynamicColors, (DynamicScheme) scheme);
            case 21:
                return MaterialDynamicColors.o0000OOO(this.dynamicColors, (DynamicScheme) scheme);
            case 22:
                return MaterialDynamicColors.o000OO00(this.dynamicColors, (DynamicScheme) scheme);
            case 23:
                return MaterialDynamicColors.OoooO00(this.dynamicColors, (DynamicScheme) scheme);
            case 24:
                return MaterialDynamicColors.OooOo0(this.dynamicColors, (DynamicScheme) scheme);
            case 25:
                return MaterialDynamicColors.o000Oooo(this.dynamicColors, (DynamicScheme) scheme);
            case 26:
                return MaterialDynamicColors.OooooOo(this.dynamicColors, (DynamicScheme) scheme);
            case 27:
                return MaterialDynamicColors.OooOo(this.dynamicColors, (DynamicScheme) scheme);
            case 28:
                return MaterialDynamicColors.o0000o0(this.dynamicColors, (DynamicScheme) scheme);
            // This branch catches everything not listed above. A new mapping therefore needs its
            // own case before it, or its value will reach Oooo0O0.
            default:
                return MaterialDynamicColors.Oooo0O0(this.dynamicColors, (DynamicScheme) scheme);
        }
    }
}
