/*
 * Holds only a private TAG string constant and no methods.
 */
package com.calvofen.flash.data.models.remote_v2;

import org.jetbrains.annotations.NotNull;

public final class BackgroundResponseKt {
    @NotNull
    private static final String TAG = "BackgroundResponse";
}
