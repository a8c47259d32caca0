/*
 * Holds only a private TAG string constant and has no methods.
 */
package com.calvofen.flash.data.models.remote_v2;

import org.jetbrains.annotations.NotNull;

public final class CustomFieldBackgroundResponseKt {
    @NotNull
    private static final String TAG = "CustomFieldBackgroundResponse";
}
