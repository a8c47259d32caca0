/*
 * Holds only a private TAG string constant and no methods.
 */
package com.calvofen.flash.data.models.model_v2;

import org.jetbrains.annotations.NotNull;

public final class BackgroundModelV2Kt {
    @NotNull
    private static final String TAG = "BackgroundModel";
}
