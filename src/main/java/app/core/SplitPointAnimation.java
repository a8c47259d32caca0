/*
 * Combines two separate float animations, one for x and one for y, into a single point animation.
 * setProgress forwards progress to both axes, stores their values in point and then notifies every
 * listener. Reading the value returns resultPoint. Each coordinate comes from that axis's value
 * callback when one is set and a current keyframe exists, and otherwise from point. Both PointF
 * objects are reused across calls, so callers see them change.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class SplitPointAnimation extends BlurKeyframes {
    public final BlurKeyframes xAnimation;
    public final BlurKeyframes yAnimation;
    public KeyframeValueHolder xValueCallback;
    public KeyframeValueHolder yValueCallback;
    public final PointF point = new PointF();
    public final PointF resultPoint = new PointF();

    public SplitPointAnimation(FloatKeyframes xAnimation, FloatKeyframes yAnimation) {
        // The base is given no keyframes, so values come only from the two axis animations.
        super(Collections.emptyList());

        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;

        // set initial position
        setProgress(progress);
    }

    @Override
    public final Object getValue() {
        return computeSplitValue();
    }

    @Override
    public final Object getValue(KeyframeValue keyframeValue, float f) {
        // The keyframe and fraction are ignored, and the value always comes from the axis
        // animations.
        return computeSplitValue();
    }

    @Override
    public final void setProgress(float progress) {
        BlurKeyframes xAnimation = this.xAnimation;
        xAnimation.setProgress(progress);
        BlurKeyframes yAnimation = this.yAnimation;
        yAnimation.setProgress(progress);

        // These hold each axis's current value, not a progress fraction. They are cached in point
        // for reads that have no callback.
        float xProgress = (Float) xAnimation.getValue();
        float yProgress = (Float) yAnimation.getValue();
        this.point.set(xProgress, yProgress);

        // Listeners run only after point is updated, so any listener reading the value sees the
        // new position.
        int i = 0;
        while (true) {
            ArrayList actions = this.listeners;
            if (i < actions.size()) {
                ((Action) actions.get(i)).perform();
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Combine x and y animation into one point.
     * <p>
     * When {@link #xValueCallback} or {@link #yValueCallback} are null, it will return combination of
     * animation provided by value past into constructor.
     */
    public final PointF computeSplitValue() {
        Float x = null;
        KeyframeValueHolder xValueCallback = this.xValueCallback;
        if (xValueCallback != null) {
            BlurKeyframes xAnimation = this.xAnimation;
            KeyframeValue xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                // A keyframe with no end frame passes its start frame as both ends of the range
                // given to the callback.
                x = (Float) xValueCallback.updateState(xKeyframe.startFrame, xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame.floatValue(), (Float) xKeyframe.startValue, (Float) xKeyframe.endValue, xAnimation.getLinearProgress(), xAnimation.getInterpolatedProgress(), xAnimation.progress);
            }
        }

        Float y = null;
        KeyframeValueHolder yValueCallback = this.yValueCallback;
        if (yValueCallback != null) {
            BlurKeyframes yAnimation = this.yAnimation;
            KeyframeValue yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                y = (Float) yValueCallback.updateState(yKeyframe.startFrame, yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame.floatValue(), (Float) yKeyframe.startValue, (Float) yKeyframe.endValue, yAnimation.getLinearProgress(), yAnimation.getInterpolatedProgress(), yAnimation.progress);
            }
        }

        PointF point = this.point;
        PointF resultPoint = this.resultPoint;
        // Each axis falls back on its own, so a callback on x alone still takes y from point.
        if (x == null) {
            // Example: with point at (3, 7), an x callback returning 5 and no y callback,
            // resultPoint becomes (5, 7).
            resultPoint.set(point.x, 0.0f);
        } else {
            resultPoint.set(x.floatValue(), 0.0f);
        }

        if (y == null) {
            resultPoint.set(resultPoint.x, point.y);
        } else {
            resultPoint.set(resultPoint.x, y.floatValue());
        }

        // The same object is returned on every call, so a caller must copy it to keep a value.
        return resultPoint;
    }
}
