/*
 * Lookup table from each KVariance ordinal to a case number: INVARIANT maps to 1, IN to 2 and OUT
 * to 3. Any slot left unset stays 0.
 */
package app.core;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] ordinals = new int[KVariance.values().length];
        // Swallowing NoSuchFieldError means a constant absent at run time only leaves its slot at
        // 0, instead of failing class setup.
        try {
            ordinals[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$KVariance = ordinals;
    }
}
