package com.calvofen.flash.call.utils;

import app.core.ItemList;

import org.jetbrains.annotations.NotNull;

/**
 * Hardware-tier classification of the device.
 */
public enum DeviceTier {
    LOW,
    MID,
    HIGH;

    /**
     * Built once from values(), so every getEntries call returns this same list instance.
     */
    private static final ItemList $ENTRIES = kotlin.enums.OooO00o.OooO00o(values());

    @NotNull
    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
