/*
 * Maps each DeviceTier ordinal to a switch case number: LOW to 1, MID to 2 and HIGH to 3. Each
 * store is guarded, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.core;

import com.calvofen.flash.call.utils.DeviceTier;

public abstract class DeviceTierSwitchMap {
    public static final int[] $SwitchMap$com$color$flash$call$utils$DeviceTier;

    static {
        int[] ordinals = new int[DeviceTier.values().length];
        try {
            ordinals[DeviceTier.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTier.MID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceTier.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$color$flash$call$utils$DeviceTier = ordinals;
    }
}
