/*
 * Builds a table that maps kotlin.LazyThreadSafetyMode ordinals to switch case numbers 1 to 3.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyModeMap {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        int[] ordinals = new int[LazyThreadSafetyMode.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // and class initialization still succeeds.
        try {
            ordinals[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$LazyThreadSafetyMode = ordinals;
    }
}
