/*
 * Reads the platform SDK level once, by reflection, when the class loads, and exposes it as
 * sdkInt, or as null when it is unavailable.
 */
package app.core;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class SdkVersion2 {
    @NotNull
    public static final SdkVersion2 INSTANCE = new SdkVersion2();
    public static final Integer sdkInt;

    static {
        Integer sdkInt2;

        // If the class or field is missing, or anything else throws, sdkInt2 becomes null instead
        // of failing class initialization.
        try {
            Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildVersionClass.getField("SDK_INT");
            Object value = sdkIntField.get(null);
            sdkInt2 = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            sdkInt2 = null;
        }

        // Zero or negative values also map to null, so callers see either a positive level or
        // null.
        sdkInt = sdkInt2 != null && sdkInt2 > 0 ? sdkInt2 : null;
    }
}
