/*
 * Immutable holder for one mask: its mode, two value provider factories and an inverted flag, all
 * set once in the constructor.
 */
package app.core;

import com.airbnb.lottie.model.content.Mask$MaskMode;

public final class MaskData {
    public final Mask$MaskMode mode;
    public final ValueProviderFactory start;
    public final ValueProviderFactory end;
    public final boolean inverted;

    public MaskData(Mask$MaskMode mode, ValueProviderFactory valueProviderFactory, ValueProviderFactory valueProviderFactory2, boolean z) {
        this.mode = mode;
        this.start = valueProviderFactory;
        this.end = valueProviderFactory2;
        this.inverted = z;
    }
}
