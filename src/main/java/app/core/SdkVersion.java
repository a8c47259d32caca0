/*
 * Reads the Android SDK level by reflection and leaves sdkInt null off Android or when the lookup
 * fails.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkVersion {

    @NotNull
    public static final SdkVersion INSTANCE = new SdkVersion();
    @Nullable
    public static final Integer sdkInt;

    static {
        Integer n;
        try {
            Object o = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT").get(null);
            n = (o instanceof Integer ? (Integer) o : null);
        } catch (Throwable th) {
            n = null;
        }
        Integer n2 = n;
        // Zero and negative values are also turned into null, so a non-null sdkInt is always
        // positive.
        sdkInt = n2 != null && n2.intValue() > 0 ? n2 : null;
    }
}
