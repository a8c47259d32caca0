/*
 * Defines three choices, INCOMING, OUTGOING and BOTH, and keeps them in a Kotlin EnumEntries list
 * built once from values().
 */
package com.calvofen.flash.call.dialog;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum TypeChooseOptionApply {
    INCOMING,
    OUTGOING,
    BOTH;

    private static final EnumEntries<TypeChooseOptionApply> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TypeChooseOptionApply> getEntries() {
        return entries;
    }
}
