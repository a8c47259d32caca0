package com.calvofen.flash.data.models;

import app.core.ItemList;

import kotlin.enums.OooO00o;

import org.jetbrains.annotations.NotNull;

public enum CallTypeModel {
    INCOMING,
    OUTGOING,
    MISSED,
    UNKNOWN;

    /**
     * Computed once from values(); getEntries always returns this same list.
     */
    private static final ItemList $ENTRIES = OooO00o.OooO00o(values());

    @NotNull
    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
