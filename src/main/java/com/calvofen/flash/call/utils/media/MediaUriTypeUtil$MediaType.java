/*
 * Three media kinds with UNKNOWN declared last; getEntries returns the one list built from
 * values() at class load, so repeated calls get the same list.
 */
package com.calvofen.flash.call.utils.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MediaUriTypeUtil$MediaType {
    IMAGE,
    VIDEO,
    UNKNOWN;

    private static final EnumEntries<MediaUriTypeUtil$MediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MediaUriTypeUtil$MediaType> getEntries() {
        return $ENTRIES;
    }
}
