/*
 * Builds, once at class load, a lookup from DeviceTier ordinal to switch case label: LOW gives 1,
 * MID 2, HIGH 3, and any other constant 0.
 */
package app.core;

import com.calvofen.flash.call.utils.DeviceTier;

// Maps DeviceTier ordinals to the case labels used by switch statements over DeviceTier.
public abstract class DeviceTierSwitchMap2 {
    public static final int[] $SwitchMap$com$color$flash$call$utils$DeviceTier;

    static {
        // Sized from values(), so every current constant has a slot; any slot left unset stays 0.
        int[] caseLabels = new int[DeviceTier.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0 instead of failing class initialization.
        try {
            caseLabels[DeviceTier.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseLabels[DeviceTier.MID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseLabels[DeviceTier.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$color$flash$call$utils$DeviceTier = caseLabels;
    }
}
