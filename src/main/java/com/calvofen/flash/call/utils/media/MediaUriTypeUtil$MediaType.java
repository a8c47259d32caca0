package com.calvofen.flash.call.utils.media;

import app.core.ItemList;

import org.jetbrains.annotations.NotNull;

public enum MediaUriTypeUtil$MediaType {
    IMAGE,
    VIDEO,
    UNKNOWN;

    /**
     * Created once at class load; getEntries always hands back this instance.
     */
    private static final ItemList $ENTRIES = kotlin.enums.OooO00o.OooO00o(values());

    @NotNull
    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
