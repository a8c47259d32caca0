/*
 * Range selector backed only by the first keyframe of the given list. It answers start, end and
 * bounds from that keyframe and caches the last progress value it was asked about.
 */
package app.core;

import java.util.List;

public final class KeyframeAnimator implements RangeSelector {
    public float progress = -1.0F;
    public final KeyframeValue keyframe;

    public KeyframeAnimator(List list) {
        // Only element 0 is used, and an empty list throws here.
        this.keyframe = (KeyframeValue) list.get(0);
    }

    @Override
    public final boolean containsValue(float f) {
        // Returns true only when f equals the previous call's value, then stores f. Because of the
        // initial -1, calls with 0.5 and then 0.5 return false and then true.
        if (this.progress == f) {
            return true;
        }
        this.progress = f;
        return false;
    }

    @Override
    public final KeyframeValue getBounds() {
        return keyframe;
    }

    @Override
    public final boolean isBeyond(float f) {
        // Ignores f; the answer depends only on whether the keyframe is static.
        return !this.keyframe.isStatic();
    }

    @Override
    public final float getStart() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEnd() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
