/*
 * Function that picks one of several color lookups on a MaterialDynamicColors instance, using the
 * index fixed at construction. One class can thus stand for many scheme-to-color functions. apply
 * casts its argument to DynamicScheme in every branch, so any other argument type throws
 * ClassCastException.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function {
  public final int index;
  public final MaterialDynamicColors colors;

  public DynamicColorFunction3(MaterialDynamicColors colors, int index) {
    this.index = index;
    this.colors = colors;
  }

  @Override
  public final Object apply(Object dynamicScheme) {
    // Indexes 0 to 9 each call a fixed helper. Every other value, including negatives, falls to
    // highestSurface; for example, index 12 returns colors.highestSurface(scheme).
    switch (index) {
      case 0:
        return MaterialDynamicColors.o000O0o(colors, (DynamicScheme) dynamicScheme);
      case 1:
        return MaterialDynamicColors.o000O00O(colors, (DynamicScheme) dynamicScheme);
      case 2:
        return MaterialDynamicColors.OooO0oo(colors, (DynamicScheme) dynamicScheme);
      case 3:
        return MaterialDynamicColors.o000OOoO(colors, (DynamicScheme) dynamicScheme);
      case 4:
        return MaterialDynamicColors.oo0o0Oo(colors, (DynamicScheme) dynamicScheme);
      case 5:
        return MaterialDynamicColors.o0000o0O(colors, (DynamicScheme) dynamicScheme);
      case 6:
        return MaterialDynamicColors.o00oO0o(colors, (DynamicScheme) dynamicScheme);
      case 7:
        return MaterialDynamicColors.OooO00o(colors, (DynamicScheme) dynamicScheme);
      case 8:
        return MaterialDynamicColors.OooO0o(colors, (DynamicScheme) dynamicScheme);
      case 9:
        return MaterialDynamicColors.o0Oo0oo(colors, (DynamicScheme) dynamicScheme);
      default:
        return colors.highestSurface((DynamicScheme) dynamicScheme);
    }
  }
}
