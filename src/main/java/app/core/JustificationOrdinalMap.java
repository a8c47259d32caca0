/*
 * Builds, once at class load, a table from each Lottie DocumentData.Justification ordinal to the
 * case numbers 1, 2 and 3, for LEFT_ALIGN, RIGHT_ALIGN and CENTER. Every other slot stays 0.
 */
package app.core;

import com.airbnb.lottie.model.DocumentData;

public abstract class JustificationOrdinalMap {

    // Maps each Justification ordinal to its case index for switch statements.
    public static final int[] $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification = new int[DocumentData.Justification.values().length];

    static {
        // Each assignment has its own try, so a missing constant leaves only its slot at 0 instead
        // of failing class initialization.
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
