/*
 * Builds, once at class load, a table indexed by enum ordinal that maps NONE to 1, POLYMORPHIC to
 * 2 and ALL_JSON_OBJECTS to 3, so a switch can use fixed case numbers.
 */
package app.core;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Switch map from {@link ClassDiscriminatorMode} ordinals to case numbers.
 */
public abstract class ClassDiscriminatorModeMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

    static {
        int[] modes = new int[ClassDiscriminatorMode.values().length];
        try {
            modes[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = modes;
    }
}
