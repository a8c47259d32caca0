/*
 * Three constants, LOW, MID and HIGH, declared in that order; getEntries returns one list built
 * once from values() when the class loads.
 */
package com.calvofen.flash.call.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Hardware-tier classification of the device.
 */
public enum DeviceTier {
    LOW,
    MID,
    HIGH;

    private static final EnumEntries<DeviceTier> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeviceTier> getEntries() {
        return $ENTRIES;
    }
}
