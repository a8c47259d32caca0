/*
 * Animation with no keyframes whose value always comes from its value callback, applied to one
 * fixed object. The constructor installs the callback before storing the object. getCurrentValue
 * passes 0 as the first two arguments, the stored object twice, and the current progress as the
 * last three.
 */
package app.core;

import java.util.Collections;

public final class ColorFilterAnimation extends BaseKeyframeAnimation {
    public final Object value;

    public ColorFilterAnimation(LottieValue lottieValue, Object obj) {
        // An empty keyframe list gives the base class nothing to interpolate, so every value comes
        // from the callback.
        super(Collections.emptyList());
        setValueCallback(lottieValue);
        this.value = obj;
    }

    @Override
    public final void refresh() {
        // Without a callback there is nothing to recompute, so refresh does nothing.
        if (this.valueCallback != null) {
            super.refresh();
        }
    }

    @Override
    public final float getMaxProgress() {
        return  1.0f;
    }

    @Override
    public final Object getCurrentValue() {
        LottieValue lottieValue = this.valueCallback;
        float f = this.progress;
        return lottieValue.updateState( 0.0f,  0.0f, this.value, this.value, f, f, f);
    }

    @Override
    public final Object getValue(KeyframeValue keyframeValue, float f) {
        return getCurrentValue();
    }

    @Override
    public final void setProgress(float f) {
        // Stores progress as given; the next getCurrentValue call reads it.
        this.progress = f;
    }
}
