/*
 * Tracks which keyframe in an ordered list covers a given progress value. It caches the current
 * keyframe so that queries inside the same range skip the search. isBeyond moves currentKeyframe
 * when progress leaves its range, and containsValue remembers the last keyframe and progress pair
 * so callers can skip repeated work. The list must be non-empty, because getStart reads get(0)
 * directly.
 */
package app.core;

import java.util.List;

public final class KeyframeTracker implements RangeSelector {
    public final List keyframes;
    public KeyframeValue currentKeyframe;
    /**
     * Starts null so the first containsValue call never matches and always records its arguments.
     */
    public KeyframeValue previousKeyframe = null;
    /**
     * Starts at -1. Since previousKeyframe is still null at that point, even a first query at -1
     * returns false.
     */
    public float lastProgress = -1.0F;

    public KeyframeTracker(List keyframes) {
        this.keyframes = keyframes;
        this.currentKeyframe = this.findKeyframe(0.0F);
    }

    @Override
    public final float getStart() {
        return ((KeyframeValue) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final float getEnd() {
        return ((KeyframeValue) InterpolationUtil.getFromEndList(this.keyframes, 1)).getEndProgress();
    }

    @Override
    public final KeyframeValue getBounds() {
        return this.currentKeyframe;
    }

    @Override
    public final boolean isEmpty() {
        // Always reports non-empty, because the tracker assumes at least one keyframe.
        return false;
    }

    @Override
    public final boolean isBeyond(float progress) {
        // For a current range of [0.2, 0.5), progress 0.3 stays and returns true only if the
        // keyframe is not static. Progress 0.6 triggers a new search and always returns true.
        if (progress >= this.currentKeyframe.getStartProgress() && progress < this.currentKeyframe.getEndProgress()) {
            return !this.currentKeyframe.isStatic();
        } else {
            this.currentKeyframe = this.findKeyframe(progress);
            return true;
        }
    }

    @Override
    public final boolean containsValue(float progress) {
        // Returns true only when both the keyframe and the progress match the previous call
        // exactly. Otherwise it stores the new pair and returns false.
        if (this.previousKeyframe == this.currentKeyframe && this.lastProgress == progress) {
            return true;
        } else {
            this.previousKeyframe = this.currentKeyframe;
            this.lastProgress = progress;
            return false;
        }
    }

    public final KeyframeValue findKeyframe(float progress) {
        List list = this.keyframes;
        KeyframeValue last = (KeyframeValue) InterpolationUtil.getFromEndList(list, 1);
        // Any progress at or past the last keyframe's start maps to the last keyframe, including
        // values above its end.
        if (progress >= last.getStartProgress()) {
            return last;
        } else {
            // Search backwards, skipping the first and last keyframes
            for (int i = list.size() - 2; i >= 1; --i) {
                KeyframeValue keyframe = (KeyframeValue) list.get(i);
                if (this.currentKeyframe != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                    return keyframe;
                }
            }

            // Fallback for progress below the second keyframe's start, or in a gap. With ranges
            // [0,0.3), [0.3,0.7) and [0.7,1], progress 0.5 matches index 1, while 0.1 matches
            // nothing in the loop and ends here.
            return (KeyframeValue) list.get(0);
        }
    }
}
