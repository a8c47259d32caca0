/*
 * Four call kinds with UNKNOWN declared last; getEntries returns the one list of all four, built
 * from values() at class load.
 */
package com.calvofen.flash.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CallTypeModel {
    INCOMING,
    OUTGOING,
    MISSED,
    UNKNOWN;

    private static final EnumEntries<CallTypeModel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallTypeModel> getEntries() {
        return $ENTRIES;
    }
}
