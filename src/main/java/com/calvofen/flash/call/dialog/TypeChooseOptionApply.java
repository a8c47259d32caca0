package com.calvofen.flash.call.dialog;

import androidx.annotation.Keep;

import app.core.ItemList;

import org.jetbrains.annotations.NotNull;

@Keep
public enum TypeChooseOptionApply {
    INCOMING,
    OUTGOING,
    BOTH;

    /**
     * Built once from values(), so every getEntries call returns the same list in declaration
     * order.
     */
    private static final ItemList entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ItemList getEntries() {
        return entries;
    }
}
