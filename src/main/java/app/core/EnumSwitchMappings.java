/*
 * Lookup tables that turn enum ordinals into small case numbers, so a switch can branch on an int
 * found by ordinal for Lifecycle.Event and DeviceTier. Each array is sized to its enum's value
 * count and filled once in the static initializer.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

import com.calvofen.flash.call.utils.DeviceTier;

public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$com$color$flash$call$utils$DeviceTier;

    static {
        // Events that are not listed, such as ON_CREATE, keep 0, which matches no case.
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        try {
            // Each entry is set in its own try, so a missing constant leaves only its slot at 0
            // and the rest of the table is still built.
            lifecycleEvents[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;
        int[] deviceTiers = new int[DeviceTier.values().length];
        try {
            deviceTiers[DeviceTier.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTiers[DeviceTier.MID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTiers[DeviceTier.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$color$flash$call$utils$DeviceTier = deviceTiers;
    }
}
