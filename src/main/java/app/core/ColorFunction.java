/*
 * Adapts three static Material color utility calls to java.util.function.Function, with kind
 * choosing which call runs and the stored source passed alongside the applied argument.
 */
package app.core;

import java.util.function.Function;

public final class ColorFunction implements Function {
    public final int kind;

    public final Object source;

    public ColorFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    
    public final Object apply(Object obj) {
        // Kinds 0 and 1 expect a TonalPalette or Hct source and a DynamicScheme argument. Any
        // other kind expects a TemperatureCache source and an Hct argument. A type mismatch throws
        // ClassCastException.
        switch(kind) {
            case 0:
            return com.google.android.material.color.utilities.DynamicColor.OooO0O0((com.google.android.material.color.utilities.TonalPalette)source, (com.google.android.material.color.utilities.DynamicScheme)obj);

            case 1:
            return com.google.android.material.color.utilities.DynamicColor.OooO00o((com.google.android.material.color.utilities.Hct)source, (com.google.android.material.color.utilities.DynamicScheme)obj);

            default:
            return com.google.android.material.color.utilities.TemperatureCache.OooO00o((com.google.android.material.color.utilities.TemperatureCache)source, (com.google.android.material.color.utilities.Hct)obj);
        }
    }
}
