/*
 * Animatable point built from separate x and y values; each part supplies its own animation, and
 * getOptions joins the two into one SplitPointAnimation.
 */
package app.core;

import java.util.List;

public final class SplitDimensionValue implements StateSource {
    public final FieldSpec xValue;
    public final FieldSpec yValue;

    public SplitDimensionValue(FieldSpec fieldSpec, FieldSpec fieldSpec2) {
        this.xValue = fieldSpec;
        this.yValue = fieldSpec2;
    }

    @Override // app.core.StateSource
    public final BaseKeyframeAnimation getOptions() {
        return new SplitPointAnimation(this.xValue.getOptions(), this.yValue.getOptions());
    }

    @Override
    public final List getEntries() {
        // A split value has no single keyframe list, so asking for entries always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isEnabled() {
        // Enabled only when both parts are; both parts must be non-null here and in getOptions.
        return this.xValue.isEnabled() && this.yValue.isEnabled();
    }
}
